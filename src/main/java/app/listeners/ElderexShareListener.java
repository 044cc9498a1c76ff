/*
 * Handles two clicks chosen by the action code. From a main screen dialog, it closes the dialog
 * and opens this app's store page through a chooser. From an elderex list row, it shares the row's
 * heading and text as plain text. Target and payload are cast per action, so the pair must match
 * the code.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import database.Shayari;
import app.elderex.ElderexAdapter;

import com.obritec.DiwaliRangoliImages.Activity.MainActivity;
import com.obritec.DiwaliRangoliImages.Activity.SplashScreenActivity;

/**
 * Unlike EditElderexListener, the default case takes the Shayari as target and the view holder as
 * payload. Swapping them throws ClassCastException.
 */
public final class ElderexShareListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

        switch (this.action) {
            case 0:
                AlertDialog dialog = (AlertDialog) this.target;
                MainActivity mainActivity = (MainActivity) this.payload;
                dialog.dismiss();
                // The package name comes from the application, so the link always points to this
                // app's own listing.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getApplication().getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // The chooser wraps a plain VIEW intent, so the user picks which browser or store
                // app opens the link.
                Intent chooser = Intent.createChooser(intent, "Rate App 5 star ");
                mainActivity.startActivity(chooser);
                break;
            default:
                Shayari elderex1 = (Shayari) this.target;
                ElderexAdapter.ElderexViewHolder elderexViewHolder = (ElderexAdapter.ElderexViewHolder) this.payload;
                Intent intent2 = new Intent("android.intent.action.SEND");
                String elderexHeading = elderex1.getHeading();
                String elderexString = elderex1.getElderexText();
                // The user name is read from a static field on SplashScreenActivity. If that field
                // is null, string concatenation writes "null" after "By - ".
                intent2.putExtra("android.intent.extra.TEXT", elderexHeading + "\n" + elderexString + "\n" + elderex1.getHeading() + "\n \n By - " + SplashScreenActivity.userName + " \n\n");
                intent2.setType("text/plain");
                // The chooser is started from the row view's context, not from an activity held
                // here.
                elderexViewHolder.itemView.getContext().startActivity(Intent.createChooser(intent2, "Share elderex with"));
                break;
        }
    }

    /**
     * A value of 0 picks the rate path and any other value picks the text share.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public ElderexShareListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
