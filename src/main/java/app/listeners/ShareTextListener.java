/*
 * Closes the share options dialog, then sends the edit screen's heading, elderex and ending text,
 * plus a "By" line with the stored user name, as plain text through a chooser.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.obritec.DiwaliRangoliImages.Activity.SplashScreenActivity;

public final class ShareTextListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditElderexActivity activity;

    public ShareTextListener(AlertDialog dialog, EditElderexActivity editElderexActivity) {
        this.dialog = dialog;
        this.activity = editElderexActivity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        EditElderexActivity editElderexActivity = this.activity;
        alertDialog.dismiss();
        Intent intent = new Intent("android.intent.action.SEND");
        // String.valueOf turns a null text into the string "null" instead of throwing.
        String heading = String.valueOf(editElderexActivity.getBinding().headingText.getText());
        String elderex = String.valueOf(editElderexActivity.getBinding().elderexText.getText());
        String ending = String.valueOf(editElderexActivity.getBinding().endingText.getText());
        // The three parts are joined with no separator, so any spacing must already be in the
        // fields. For example, "Hi", " there" and "!" give "Hi there!" followed by the "By" line.
        // A null user name prints as "null".
        intent.putExtra("android.intent.extra.TEXT", heading + elderex + ending + "\n \n By - " + SplashScreenActivity.userName + " \n\n");
        intent.setType("text/plain");
        editElderexActivity.startActivity(Intent.createChooser(intent, "Share with"));
    }
}
