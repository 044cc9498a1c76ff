package app.listeners;

import android.view.View;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Applies the picker's current value as the text size, then closes the dialog.
 */
public final class TextSizeClickListener implements View.OnClickListener {
    public final EditElderexActivity activity;
    public final NumberPicker picker;
    public final androidx.appcompat.app.d_2 alertDialog;

    public TextSizeClickListener(EditElderexActivity editElderexActivity, NumberPicker numberPicker, androidx.appcompat.app.d_2 dialog) {
        this.activity = editElderexActivity;
        this.picker = numberPicker;
        this.alertDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditElderexActivity editActivity = this.activity;
        NumberPicker numberPicker = this.picker;
        f.l_2 dialog = this.alertDialog;
        int initMarker = EditElderexActivity.INIT_MARKER;
        w3.q_2.i(editActivity, "this$0");
        w3.q_2.i(dialog, "$alertDialog");
        // The int value is used unchanged; setTextSize(float) reads it as scaled pixels, so a
        // value of 24 gives 24sp.
        editActivity.getBinding().elderexText.setTextSize((float) numberPicker.getValue());
        dialog.dismiss();
    }
}
