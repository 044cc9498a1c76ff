/*
 * Applies the number picker's current value as the text size of the edit screen's text view, then
 * closes the dialog that holds the picker.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.shawnlin.numberpicker.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

public final class TextSizeClickListener implements View.OnClickListener {
    public final EditElderexActivity activity;
    public final NumberPicker picker;
    public final AlertDialog alertDialog;

    public TextSizeClickListener(EditElderexActivity editElderexActivity, NumberPicker numberPicker, AlertDialog dialog) {
        this.activity = editElderexActivity;
        this.picker = numberPicker;
        this.alertDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditElderexActivity editActivity = this.activity;
        NumberPicker numberPicker = this.picker;
        AlertDialog dialog = this.alertDialog;
        Intrinsics.checkNotNullParameter(editActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
        // The picker value is used as-is, so the size stays within whatever range the picker was
        // given. The one-argument setTextSize treats it as scaled pixels (sp), so a value of 24
        // becomes 24sp.
        editActivity.getBinding().elderexText.setTextSize((float) numberPicker.getValue());
        dialog.dismiss();
    }
}
