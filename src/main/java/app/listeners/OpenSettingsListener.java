/*
 * Moves from the edit screen to the settings screen and closes the edit activity, so pressing back
 * from settings does not return to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.obritec.DiwaliRangoliImages.Activity.SettingActivity;

public final class OpenSettingsListener implements View.OnClickListener {
    public final EditElderexActivity activity;

    public OpenSettingsListener(EditElderexActivity editElderexActivity) {
        this.activity = editElderexActivity;
    }

    @Override
    public final void onClick(View view) {
        EditElderexActivity editElderexActivity = this.activity;
        editElderexActivity.startActivity(new Intent(editElderexActivity, SettingActivity.class));
        // finish is called after startActivity, so the settings screen is already launched when
        // this one closes.
        editElderexActivity.finish();
    }
}
