/*
 * Handles two image clicks chosen by the action code. On the edit screen, it shows the image
 * preview and its option controls and then launches the activity's image picker. On a favourites
 * row, it writes the shown picture to a JPEG in app storage and offers it to share apps with the
 * store link. The share path takes the same steps as the gallery share in DialogActionListener,
 * except that it reads the file name from the row's favourite data.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableKt;

import app.gallery.FavoriteImageAdapter;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.obritec.GoodEveningImages.Data.FavoriteImageDataClass;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Click handler whose behavior depends on action: 0 expects target to be an EditElderexActivity,
 * any other value a FavoriteViewHolder. A target of the wrong type throws ClassCastException.
 */
public final class ImageActionListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

        switch (this.action) {
            case 0:
                EditElderexActivity editElderexActivity = (EditElderexActivity) this.target;
                // Both views are made visible before the picker opens, so they stay shown even if
                // the user backs out without choosing an image.
                editElderexActivity.getBinding().imagePreview.setVisibility(View.VISIBLE);
                editElderexActivity.getBinding().imageOptions.setVisibility(View.VISIBLE);
                editElderexActivity.imagePicker.launch("image/*");
                break;
            default:
                // Saves the favourite image to app storage and shares it together with the store link
                FavoriteImageAdapter.FavoriteViewHolder favoriteViewHolder = (FavoriteImageAdapter.FavoriteViewHolder) this.target;
                Drawable drawable = favoriteViewHolder.image.getDrawable();
                // The size comes from the ImageView as laid out on screen, not from the drawable's
                // intrinsic size.
                Bitmap bitmap = DrawableKt.toBitmap(drawable, favoriteViewHolder.image.getWidth(), favoriteViewHolder.image.getHeight(), Bitmap.Config.ARGB_8888);
                Intent intent = new Intent("android.intent.action.SEND");
                // The wildcard type lets any app that accepts a send appear in the chooser.
                intent.setType("*/*");
                Uri uri = null;
                try {
                    // The file goes in the app's own external DCIM directory, which the app can
                    // write to without a storage permission.
                    File externalFilesDir = favoriteViewHolder.itemView.getContext().getExternalFilesDir(Environment.DIRECTORY_DCIM);
                    StringBuilder nameBuilder = new StringBuilder();
                    FavoriteImageDataClass currentData = favoriteViewHolder.data;
                    nameBuilder.append(currentData.getName());
                    // The timestamp keeps file names distinct across shares. For example, the name
                    // fav at time 1234 gives fav1234.jpg.
                    nameBuilder.append(System.currentTimeMillis());
                    nameBuilder.append(".jpg");
                    File file = new File(externalFilesDir, nameBuilder.toString());
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Quality 100 is the top JPEG setting, and JPEG drops any alpha channel.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // The authority is the package name plus ".provider". It must match a manifest
                    // FileProvider whose paths include this directory, or getUriForFile throws.
                    uri = FileProvider.getUriForFile(favoriteViewHolder.itemView.getContext().getApplicationContext(), favoriteViewHolder.itemView.getContext().getPackageName() + ".provider", file);
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // After a caught IOException, uri is still null: the user is told and nothing is shared.
                if (uri == null) {
                    Toast.makeText(favoriteViewHolder.itemView.getContext(), "couldn't save image", Toast.LENGTH_SHORT).show();
                    break;
                }
                intent.putExtra("android.intent.extra.STREAM", uri);
                // The store page link for this package is sent as text with the image.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + favoriteViewHolder.itemView.getContext().getPackageName());
                favoriteViewHolder.itemView.getContext().startActivity(Intent.createChooser(intent, "Share Shayari Image"));
                Toast.makeText(favoriteViewHolder.itemView.getContext(), "Share as Image", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * A value of 0 picks the image picker and any other value picks the favourite share.
     */
    public final int action;
    public final Object target;

    /**
     * The target comes first and the action second. There is no payload.
     */
    public ImageActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
