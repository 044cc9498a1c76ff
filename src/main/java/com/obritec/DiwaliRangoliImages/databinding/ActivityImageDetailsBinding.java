/*
 * Inflates activity_image_details and keeps its root and the ViewPager2 found in it.
 * ImageDetailsActivity sets its content view from getRoot and puts the image adapter on
 * imageViewPager.
 */
package com.obritec.DiwaliRangoliImages.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.obritec.DiwaliRangoliImages.R;

/** View binding of activity_image_details. */
public final class ActivityImageDetailsBinding {
    private final View rootView;
    public final ViewPager2 imageViewPager;

    private ActivityImageDetailsBinding(View root) {
        rootView = root;
        // This is null if the layout has no view with this id, and nothing here checks for that.
        imageViewPager = root.findViewById(R.id.imageViewPager);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityImageDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityImageDetailsBinding(inflater.inflate(R.layout.activity_image_details, null, false));
    }
}
