/*
 * Fills a RecyclerView with images from a list of items, loading each item's URI with Glide,
 * center-cropped and without animation. A tap on a row's parent layout goes to
 * ImageDetailsClickListener. That listener reads this adapter's list and context to open the
 * details screen at the row's position.
 */
package app.gallery;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.R;
import com.obritec.GoodEveningImages.Data.ImageDataClass;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    /**
     * Kept so ImageDetailsClickListener can build its Intent from it.
     */
    public final Context context;
    /**
     * Read by position on each bind and passed whole to the details screen on a tap. It is kept by
     * reference, not copied.
     */
    public List<ImageDataClass> imageList;

    public ImageListAdapter (@NonNull List<ImageDataClass> imageList, @NonNull Context context) {
        this.imageList = imageList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.imageList.size();
    }

    @NonNull
    @Override
    public final ImageListAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_layout, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ImageListAdapter.ImageViewHolder holder, int position) {
        ImageDataClass idc = this.imageList.get(position);
        Uri url = idc.getUrl();
        Glide.with(holder.itemView).load(url).centerCrop().dontAnimate().into(holder.image);
        // The position is fixed into the listener at bind time. The listener is replaced the next
        // time this holder is bound.
        holder.layoutParent.setOnClickListener(new ImageDetailsClickListener(this, position, holder));
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView image;
        public final LinearLayout layoutParent;

    public ImageViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.homeImageView);
        this.layoutParent = view.findViewById(R.id.layouParent);

    }
    }
}
