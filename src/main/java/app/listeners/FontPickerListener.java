package app.listeners;

import android.view.View;

import fragments.FontFragment;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;

public final class FontPickerListener implements View.OnClickListener {
    public final EditElderexActivity activity;

    public FontPickerListener(EditElderexActivity editElderexActivity) {
        this.activity = editElderexActivity;
    }

    @Override
    public final void onClick(View view) {
        EditElderexActivity editElderexActivity = this.activity;
        // A new FontFragment is built on every tap and replaces the one stored on the activity.
        // All of them share the activity's fontListener.
        editElderexActivity.fontFragment = new FontFragment(editElderexActivity.fontListener);
        editElderexActivity.fontFragment.show(editElderexActivity.getSupportFragmentManager(), "fontfragment");
    }
}
