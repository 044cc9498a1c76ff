/*
 * A one-shot countdown on the edit activity: five seconds after it starts, it calls
 * runDelayedAction once, and its per-second ticks do nothing.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;

public final class DelayedActionTimer extends CountDownTimer {
    public final EditElderexActivity activity;

    public DelayedActionTimer(EditElderexActivity editElderexActivity) {
        // The first argument is 5000 ms in total and the second is 1000 ms between ticks. Nothing
        // runs until start() is called on the timer.
        super(5000, 1000);
        this.activity = editElderexActivity;
    }

    @Override
    public void onFinish() {
        this.activity.runDelayedAction();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
