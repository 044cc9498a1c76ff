/*
 * Opens the image details screen for a tapped grid image. On tap it builds an
 * ImageDetailsDataClass from the adapter's whole list and the position captured at bind time. It
 * copies the clicked index and list from that object into the shared AppState fields, then starts
 * ImageDetailsActivity from the row's context.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import com.obritec.GoodEveningImages.Activities.ImageDetailsActivity;
import com.obritec.GoodEveningImages.Data.ImageDetailsDataClass;

import common.AppState;

public final class ImageDetailsClickListener implements View.OnClickListener {

    public final ImageListAdapter adapter;
    public final int position;
    public final ImageListAdapter.ImageViewHolder holder;

    public ImageDetailsClickListener (ImageListAdapter adapter, int position, ImageListAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ImageListAdapter adapter = this.adapter;
        int position = this.position;
        ImageDetailsDataClass iddc = new ImageDetailsDataClass(adapter.imageList, position, false);
        Intent intent = new Intent(adapter.context, ImageDetailsActivity.class);
        AppState.clickedIndex = iddc.getClickImageIndex();
        AppState.imageList = iddc.getImageDetailsList();
        holder.itemView.getContext().startActivity(intent);
    }
}
