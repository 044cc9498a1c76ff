/*
 * Handles two clicks chosen by the action code. Action 0, which ShareOptionsListener sets up,
 * closes the share options dialog and draws the elderex layout into a bitmap. It then gets a
 * content URI for the bitmap from the activity and offers it to share apps with the store link,
 * showing an apology dialog if any step throws. Any other action opens a screen for a tapped main
 * list item, chosen by the item's id.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.elderex.MainImageAdapter;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.obritec.DiwaliRangoliImages.Activity.ElderexListActivity;
import com.obritec.DiwaliRangoliImages.DataClass.MainModelClass;
import com.obritec.DiwaliRangoliImages.R;
import com.obritec.GoodEveningImages.Activities.GEMainActivity;

import kotlin.text.StringsKt;

/**
 * action 0 expects an EditElderexActivity target with an AlertDialog payload. Any other value
 * expects a MainImageAdapter.ImageViewHolder target with a MainModelClass payload.
 */
public final class ScreenshotShareListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

        switch (this.action) {
            case 0:
                EditElderexActivity editElderexActivity = (EditElderexActivity) this.target;
                AlertDialog dialog = (AlertDialog) this.payload;
                // The dialog is dismissed before the try, so the options dialog is gone whether
                // sharing works or the error dialog appears.
                dialog.dismiss();
                try {
                    // Renders the edited elderex layout into a bitmap and shares it
                    Bitmap bitmap = Bitmap.createBitmap(editElderexActivity.getBinding().elderexLayout.getWidth(), editElderexActivity.getBinding().elderexLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    // draw renders the layout and its children onto a canvas backed by this
                    // bitmap, so the on-screen look becomes the image.
                    editElderexActivity.getBinding().elderexLayout.draw(new Canvas(bitmap));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("*/*");
                    // The stream is whatever URI the activity's getImageUri returns for this
                    // bitmap.
                    intent.putExtra("android.intent.extra.STREAM", editElderexActivity.getImageUri(bitmap));
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + editElderexActivity.getPackageName());
                    editElderexActivity.startActivity(Intent.createChooser(intent, "Share Image"));
                    Toast.makeText(editElderexActivity.getApplicationContext(), "Share as Image", Toast.LENGTH_SHORT).show();
                    break;
                } catch (Exception ex) {
                    // Any exception from making, drawing or saving the bitmap, or from starting
                    // the chooser, lands here. This includes createBitmap throwing for a layout
                    // with zero width or height.
                    AlertDialog.Builder builder = new AlertDialog.Builder(editElderexActivity);
                    builder.setTitle("Unable to share this image");
                    builder.setIcon(R.drawable.profile_icon);
                    builder.setMessage("Sorry user \n seems like there is problem with this device but you can take Screenshot and crop it and share with anyone \n\n we are really sorry and we are trying to fix this problem as soon as possible please wait  for future update. \n\n Hope you understand :)");
                    builder.create().show();
                    // The exception message goes only to the debug log. The user sees only the
                    // dialog.
                    Log.d("EditElderex", "inside exepction: " + ex.getMessage());
                    break;
                }
            default:
                MainImageAdapter.ImageViewHolder imageViewHolder = (MainImageAdapter.ImageViewHolder) this.target;
                MainModelClass mainModelClass = (MainModelClass) this.payload;
                Intent intent2;
                // Id 9 opens GEMainActivity with no extras. Every other id opens the elderex list
                // with _id 0, the id and the heading.
                if (mainModelClass.getId() != 9) {
                    intent2 = new Intent(imageViewHolder.itemView.getContext(), ElderexListActivity.class);
                    // "_id" is always sent as 0, and the item's real id goes under "elderexID".
                    intent2.putExtra("_id", 0);
                    intent2.putExtra("elderexID", mainModelClass.getId());
                    // Leading and trailing whitespace is trimmed, so a heading of "  Greetings "
                    // is passed as "Greetings".
                    intent2.putExtra("heading", StringsKt.trim((CharSequence) mainModelClass.getHeading()).toString());
                    imageViewHolder.itemView.getContext().startActivity(intent2);
                } else {
                    intent2 = new Intent(imageViewHolder.itemView.getContext(), GEMainActivity.class);
                    imageViewHolder.itemView.getContext().startActivity(intent2);
                }
                break;
        }
    }

    /**
     * A value of 0 picks the image share and any other value opens a list item.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public ScreenshotShareListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
