/*
 * Inflates activity_image_list, whose root element is itself the RecyclerView. No lookup is
 * needed, and getRoot returns the same object as imageRecyclerView.
 */
package com.obritec.DiwaliRangoliImages.databinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.R;

/** View binding of activity_image_list. */
public final class ActivityImageListBinding {
    public final RecyclerView imageRecyclerView;

    private ActivityImageListBinding(RecyclerView root) {
        imageRecyclerView = root;
    }

    public RecyclerView getRoot() {
        return imageRecyclerView;
    }

    public static ActivityImageListBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a RecyclerView.
        return new ActivityImageListBinding((RecyclerView) inflater.inflate(R.layout.activity_image_list, null, false));
    }
}
