/*
 * Inflates activity_splash_screen and keeps its root and the FrameLayout nativeAdContainer, the
 * one view a caller reaches through this binding.
 */
package com.obritec.DiwaliRangoliImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;


import com.obritec.DiwaliRangoliImages.R;

/** View binding of activity_splash_screen. */
public final class ActivitySplashScreenBinding {
    private final View rootView;
    public final FrameLayout nativeAdContainer;

    private ActivitySplashScreenBinding(View root) {
        rootView = root;
        // The field is typed FrameLayout, so the layout must put this id on a FrameLayout or a
        // subclass of it.
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        return new ActivitySplashScreenBinding(inflater.inflate(R.layout.activity_splash_screen, null, false));
    }
}
