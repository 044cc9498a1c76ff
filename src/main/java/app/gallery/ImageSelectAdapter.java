/*
 * Binds each page of the image pager. One image is loaded with Glide, and its like state is
 * restored from the item. Share, download and like actions are wired to that item. Like events
 * launch save or remove tasks in the details view model's scope on the main dispatcher, so the
 * favourites table follows the button. The view holder keeps the bound item and its views, and
 * saveImage reuses the favourites adapter's saving code.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.LikeButton;
import com.obritec.DiwaliRangoliImages.R;
import com.obritec.GoodEveningImages.Data.ImageDataClass;

import java.util.List;

import app.favorite.viewmodel.ImageDetailsViewModel;
import app.favorite.viewmodel.RemoveFavoriteTask;
import app.favorite.viewmodel.SaveFavoriteTask;
import app.listeners.DialogActionListener;
import favorites.FavoriteEntity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import likes.LikeCallbacks;

/**
 * The pager of ImageDetailsActivity: each page shows one image with share, download and like
 * buttons. Liking saves the image as a favourite; unliking deletes it.
 */
public final class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ImageSelectViewHolder> {

    /**
     * This field is public and mutable, and the count is read from it on every call, so whatever
     * list is assigned here is the one that is shown.
     */
    public List<ImageDataClass> images;
    public final ImageDetailsViewModel viewModel;

    public ImageSelectAdapter(@NonNull List<ImageDataClass> images, @NonNull Context context, @NonNull ImageDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @NonNull
    @Override
    public ImageSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_details_layout, parent, false);
        return new ImageSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageSelectViewHolder holder, int position) {
        ImageDataClass currentData = images.get(position);
        // The holder never goes back to the pool, so each bound page keeps its own views and the
        // listeners attached below.
        holder.setIsRecyclable(false);
        // The holder keeps the item it is showing, so the share and download handlers built from
        // the holder can reach it.
        holder.currentData = currentData;
        Glide.with(holder.itemView).load(currentData.getUrl()).centerCrop().dontAnimate().into(holder.image);
        // The like listener is attached after this line, so restoring the state here triggers none
        // of this bind's callbacks.
        holder.likeButton.setLiked(currentData.isFavorite());

        holder.shareButton.setOnClickListener(new DialogActionListener(holder, 2));
        holder.downloadButton.setOnClickListener(new ImageSelectClickListener(holder, currentData, this));
        holder.likeButton.setOnLikeListener(new LikeCallbacks() {
            @Override
            public void onLiked() {
                // The saved row stores the image URL as text, which is the same string that an
                // unlike passes to the remove task.
                FavoriteEntity favorite = new FavoriteEntity(0, currentData.getUrl().toString(), currentData.getName(), currentData.getPath());
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new SaveFavoriteTask(viewModel, favorite, null));
            }

            @Override
            public void onUnliked() {
                // Removal is keyed by the URL string alone. For example, liking and then unliking
                // a page both use currentData.getUrl().toString().
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new RemoveFavoriteTask(viewModel, currentData.getUrl().toString(), null));
            }
        });
    }

    /**
     * Holds one page's views and the item bound to it; the views are looked up once per holder.
     */
    public static final class ImageSelectViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView shareButton;
        public final ImageView downloadButton;
        public final LikeButton likeButton;
        public ImageDataClass currentData;

        public ImageSelectViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.homeImageView);
            this.shareButton = view.findViewById(R.id.whatspp_share);
            this.downloadButton = view.findViewById(R.id.downImg);
            this.likeButton = view.findViewById(R.id.likeButton);
        }

        /** Saves what the ImageView shows as a JPEG, as a favourite row does. */
        public void saveImage(@NonNull ImageDataClass data, @NonNull ImageDetailsViewModel viewModel) {
            // The ImageView is passed along, so the saved picture is what was loaded on screen.
            FavoriteImageAdapter.FavoriteViewHolder.saveImage(image, data.getName(), data.getUrl(), viewModel);
        }
    }
}
