/*
 * Shows a list of favourite images in a RecyclerView and wires each row's share, download and like
 * controls. Binding loads the item's URI into the row with Glide and attaches new listeners that
 * hold the row's item. The download listener calls back into the holder's saveImage. That method
 * turns what the image view currently shows into a bitmap, inserts a MediaStore row for it and
 * writes a JPEG into that row. AppState's scoped-storage check decides both whether saving needs a
 * permission and which collection URI is used.
 */
package app.gallery;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.R;
import com.obritec.GoodEveningImages.Data.FavoriteImageDataClass;
import com.obritec.GoodEveningImages.Data.ImagesInfoDataClass;
import com.bumptech.glide.Glide;
import com.like.LikeButton;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import app.favorite.viewmodel.FavoriteViewModel;
import app.listeners.ImageActionListener;

import common.AppState;
import kotlin.io.CloseableKt;

public final class FavoriteImageAdapter extends RecyclerView.Adapter<FavoriteImageAdapter.FavoriteViewHolder> {

    /**
     * Kept by reference, not copied. It is read by position on each bind and its size is the item
     * count.
     */
    public List<FavoriteImageDataClass> images;
    /**
     * Passed through each download listener to saveImage, whose Application context shows the
     * success and compress-failure toasts.
     */
    public final FavoriteViewModel viewModel;

    public FavoriteImageAdapter(@NonNull List<FavoriteImageDataClass> images, @NonNull Context context, @NonNull FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
        this.images = images;
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @NonNull
    @Override
    public final FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_details_layout, parent, false);
        return new FavoriteViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position) {

        FavoriteImageDataClass currentData = this.images.get(position);
        // Marks the row as not recyclable, so RecyclerView does not hand this holder to another
        // position along with its old listeners and drawable.
        holder.setIsRecyclable(false);
        // Records the bound item on the holder itself.
        holder.data = currentData;
        Uri url = currentData.getUrl();
        Glide.with(holder.itemView).load(url).centerCrop().dontAnimate().into(holder.image);


        // Shows the stored flag. Unliking is handled by FavoriteLikeListener, which deletes the
        // favourite.
        holder.likeButton.setLiked(currentData.isFavorite());

        holder.shareButton.setOnClickListener(new ImageActionListener(holder, 1));
        // Each bind makes new listener objects that capture this position's item, replacing those
        // set on any earlier bind.
        holder.downloadButton.setOnClickListener(new FavoriteClickListener(holder, currentData, this));
        holder.likeButton.setOnLikeListener(new FavoriteLikeListener(this, currentData));
    }


    public static final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView image;
        public final ImageView shareButton;
        public final ImageView downloadButton;
        public final LikeButton likeButton;
        public FavoriteImageDataClass data;

        public FavoriteViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.homeImageView);
            this.shareButton = view.findViewById(R.id.whatspp_share);
            this.downloadButton = view.findViewById(R.id.downImg);
            this.likeButton = view.findViewById(R.id.likeButton);

        }

        public final void saveImage(@NonNull FavoriteImageDataClass fidc, @NonNull FavoriteViewModel viewModel) {
            saveImage(this.image, fidc.getName(), fidc.getUrl(), viewModel);
        }

        /** The save of either gallery holder: what image shows, under the given name. */
        public static void saveImage(@NonNull ImageView image, String name, Uri url, @NonNull AndroidViewModel viewModel) {
            // The bitmap is drawn from the current drawable at the view's laid-out size, not the
            // source file's size. For example, a 300 by 400 pixel view yields a 300 by 400 bitmap
            // even when the file is larger.
            Drawable drawable = image.getDrawable();
            int width = image.getWidth();
            int height = image.getHeight();
            Bitmap bitmap = DrawableKt.toBitmap(drawable, width, height, Bitmap.Config.ARGB_8888);
            ImagesInfoDataClass iidc = new ImagesInfoDataClass(name, url, bitmap);
            Context context = image.getContext();

            Uri contentUri;
            // Which external images collection is used follows AppState's scoped-storage check,
            // the same check the click listeners use for permission.
            if (AppState.isScopedStorage()) {
                contentUri = MediaStore.Images.Media.getContentUri("external");
            } else {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            ContentValues values = new ContentValues();

            values.put(MediaStore.Images.Media.DISPLAY_NAME, iidc.getImageName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Width and height are taken from the bitmap, so they match the pixels written below.
            // The MIME type is fixed because compression is always JPEG.
            values.put(MediaStore.Images.Media.WIDTH, iidc.getBitmap().getWidth());
            values.put(MediaStore.Images.Media.HEIGHT, iidc.getBitmap().getHeight());

            // Starts as null so the catch deletes a row only when insert actually returned one.
            Uri uri = null;
            try {
                // Any Exception from insert, open or compress ends in the outer catch and shows as
                // an "Error :" toast, and an inserted row is deleted. Errors that are not Exceptions pass through.
                uri = context.getContentResolver().insert(contentUri, values);
                OutputStream stream = context.getContentResolver().openOutputStream(uri);
                try {
                    Bitmap savedBitmap = iidc.getBitmap();
                    // Quality 100 is the highest JPEG quality. When compress returns false, the
                    // user sees "couldn't save image" and then, through the outer catch, "Error :
                    // couldn't save bitmap", and the new row is deleted.
                    if (!savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream))
                    {
                        Toast.makeText(viewModel.getApplication(), "couldn't save image", Toast.LENGTH_SHORT).show();
                        throw new IOException("couldn't save bitmap");
                    }

                    Toast.makeText(viewModel.getApplication(), "data saved..", Toast.LENGTH_SHORT).show();
                } catch (Throwable cause) {
                    // Close the stream, keeping the original failure, then pass it on
                    CloseableKt.closeFinally(stream, cause);
                    throw cause;
                }
                // On success the stream is closed with no earlier failure. An IOException thrown
                // while closing here still reaches the outer catch, which deletes the row.
                CloseableKt.closeFinally(stream, null);
            } catch (Exception e) {
                if (uri != null) context.getContentResolver().delete(uri, null, null);
                Toast.makeText(context, "Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
