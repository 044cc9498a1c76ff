/*
 * Shows home-screen categories in a RecyclerView, one row per entry in the given list, with the
 * entry's image and name. Binding parses the entry's image string into a Uri and loads it
 * center-cropped, without animation, through Glide. It then sets the title text and hands taps on
 * the row's container to HomeActionListener, along with the holder, the entry and a fixed code.
 */
package app.gallery;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.R;
import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.listeners.HomeActionListener;

public final class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryViewHolder> {

    /**
     * Kept by reference, not copied. Its size is the item count and it is read by position on each
     * bind.
     */
    public List<HomeRecylerDataClass> homeList;
    public HomeCategoryAdapter(@NonNull List<HomeRecylerDataClass> homelistData, @NonNull Context context) {
        this.homeList = homelistData;
    }

    @Override
    public final int getItemCount() {
        return this.homeList.size();
    }

    @NonNull
    @Override
    public final HomeCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_recycler_layout, parent, false);
        return new HomeCategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull HomeCategoryViewHolder holder, int position) {
        HomeRecylerDataClass data  = this.homeList.get(position);
        Uri uri = Uri.parse(data.getImage());
        Glide.with(holder.itemView).load(uri).centerCrop().dontAnimate().into(holder.image);
        holder.title.setText(data.getName());
        // A new listener is set on each bind and replaces the previous one, so a reused holder
        // acts on its current entry.
        holder.container.setOnClickListener(new HomeActionListener(holder, data, 2));
    }

    public static final class HomeCategoryViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView image;
        public final TextView title;
        public final ConstraintLayout container;

        /**
         * Looks up the image, title and tap target once for each inflated main_recycler_layout
         * row, so binding only has to set content.
         */
        public HomeCategoryViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.homeImageView);
            this.title = view.findViewById(R.id.homeCategoryTv);
            this.container = view.findViewById(R.id.imageConstrain);

        }
        }
}
