/*
 * Opens a dialog on the edit screen that offers two ways to share. One is plain text through
 * ShareTextListener, and the other is a rendered image through ScreenshotShareListener action 0.
 * Both listeners get the same dialog, and each dismisses it before sharing.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.obritec.DiwaliRangoliImages.R;

public final class ShareOptionsListener implements View.OnClickListener {
    public final EditElderexActivity activity;

    public ShareOptionsListener(EditElderexActivity editElderexActivity) {
        this.activity = editElderexActivity;
    }

    @Override
    public final void onClick(View view) {
        EditElderexActivity editElderexActivity = this.activity;
        // The view is inflated with no parent, and the dialog supplies its container.
        View dialogView = editElderexActivity.getLayoutInflater().inflate(R.layout.share_elderex_option, null);
        TextView shareTextView = dialogView.findViewById(R.id.shareShayaritv);
        TextView shareImageView = dialogView.findViewById(R.id.shareElderexWithImage);
        AlertDialog.Builder builder = new AlertDialog.Builder(editElderexActivity);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The dialog is passed first and the activity second, in the order ShareTextListener's
        // constructor takes them.
        shareTextView.setOnClickListener(new ShareTextListener(dialog, editElderexActivity));
        // Action code 0 selects the image-share branch. The activity goes as target and the dialog
        // as payload, the order that branch casts them in.
        shareImageView.setOnClickListener(new ScreenshotShareListener(editElderexActivity, dialog, 0));
    }
}
