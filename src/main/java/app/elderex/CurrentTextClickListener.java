/*
 * Click listener that posts its fixed string as an event on the default EventBus, for subscribers
 * that accept String events.
 */
package app.elderex;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

public final class CurrentTextClickListener implements View.OnClickListener {
    public final String text;

    public CurrentTextClickListener(String text) {
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(this.text);
    }
}
