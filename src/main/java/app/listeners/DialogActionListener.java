/*
 * Runs one of three jobs on a click, chosen by the action code given at construction. It can open
 * a number-picker dialog for text size on the edit screen, save the user name from the settings
 * screen, or write a gallery row's picture to a JPEG and offer it to share apps. The single target
 * object is cast to the type each job needs, so the caller must pair the code with the matching
 * target. The text size job passes the picker and the dialog on to TextSizeClickListener. The name
 * job passes the activity to SaveUserNameTask on the IO dispatcher.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableKt;

import app.gallery.ImageSelectAdapter;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.obritec.DiwaliRangoliImages.Activity.SettingActivity;
import com.obritec.DiwaliRangoliImages.R;
import com.obritec.GoodEveningImages.Data.ImageDataClass;
import com.shawnlin.numberpicker.NumberPicker;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * action 0 expects an EditElderexActivity target, 1 a SettingActivity, and any other value an
 * ImageViewHolder. The cast fails if target does not match.
 */
public final class DialogActionListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

        switch (this.action) {
            case 0:
                EditElderexActivity editElderexActivity = (EditElderexActivity) this.target;
                View dialogView = editElderexActivity.getLayoutInflater().inflate(R.layout.numberpicker_dialog, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(editElderexActivity);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                NumberPicker numberPicker = dialogView.findViewById(R.id.number_picker);
                TextView okButton = dialogView.findViewById(R.id.numberpickerOkBtn);
                // The dialog is shown first and the OK listener is attached right after.
                // TextSizeClickListener receives the activity, this picker and this dialog.
                dialog.show();
                okButton.setOnClickListener(new TextSizeClickListener(editElderexActivity, numberPicker, dialog));
                break;
            case 1:
                SettingActivity settingActivity = (SettingActivity) this.target;
                // An empty name, or one made of spaces, is rejected. The toast path breaks
                // without saving.
                if (settingActivity.getBinding().userNameInput.getText().toString().trim().equals("")) {
                    // The user stays on the settings screen and nothing is launched.
                    Toast.makeText(settingActivity, "Username can't be Blank String", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    // Saves the user name in a coroutine on the activity's lifecycle scope
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveUserNameTask(settingActivity, null));
                    break;
                }
            default:
                // Saves the image to app storage and shares it together with the store link
                ImageSelectAdapter.ImageSelectViewHolder imageViewHolder = (ImageSelectAdapter.ImageSelectViewHolder) this.target;
                Drawable drawable = imageViewHolder.image.getDrawable();
                // The bitmap takes the ImageView's current on-screen width and height, not the
                // drawable's own size.
                Bitmap bitmap = DrawableKt.toBitmap(drawable, imageViewHolder.image.getWidth(), imageViewHolder.image.getHeight(), Bitmap.Config.ARGB_8888);
                Intent intent = new Intent("android.intent.action.SEND");
                // With the wildcard MIME type, any app that accepts a send can be listed in the
                // chooser.
                intent.setType("*/*");
                Uri uri = null;
                try {
                    // The file goes in the app's own external DCIM directory, which the app can
                    // write to without a storage permission.
                    File externalFilesDir = imageViewHolder.itemView.getContext().getExternalFilesDir(Environment.DIRECTORY_DCIM);
                    StringBuilder nameBuilder = new StringBuilder();
                    ImageDataClass currentData = imageViewHolder.currentData;
                    nameBuilder.append(currentData.getName());
                    // A millisecond timestamp is appended so that repeated shares of one image get
                    // distinct names. For example, the name img at time 1234 gives img1234.jpg.
                    nameBuilder.append(System.currentTimeMillis());
                    nameBuilder.append(".jpg");
                    File file = new File(externalFilesDir, nameBuilder.toString());
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Quality 100 is the top JPEG setting. JPEG has no alpha, so any transparency
                    // in the ARGB_8888 bitmap is dropped.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // The authority is the package name plus ".provider". It must match a
                    // FileProvider declared in the manifest whose paths cover this directory, or
                    // getUriForFile throws.
                    uri = FileProvider.getUriForFile(imageViewHolder.itemView.getContext().getApplicationContext(), imageViewHolder.itemView.getContext().getPackageName() + ".provider", file);
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // After a caught IOException, uri stays null: the user is told and nothing is shared.
                if (uri == null) {
                    Toast.makeText(imageViewHolder.itemView.getContext(), "couldn't save image", Toast.LENGTH_SHORT).show();
                    break;
                }
                intent.putExtra("android.intent.extra.STREAM", uri);
                // The store page link for this package is sent as text alongside the image.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + imageViewHolder.itemView.getContext().getPackageName());
                imageViewHolder.itemView.getContext().startActivity(Intent.createChooser(intent, "Share Shayari Image"));
                Toast.makeText(imageViewHolder.itemView.getContext(), "Share as Image", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * A value of 0 picks text size, 1 picks saving the name, and any other value picks the image
     * share.
     */
    public final int action;
    /**
     * It is cast in onClick to the type that the action requires.
     */
    public final Object target;

    /**
     * The target comes first and the action second. There is no payload argument here.
     */
    public DialogActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
