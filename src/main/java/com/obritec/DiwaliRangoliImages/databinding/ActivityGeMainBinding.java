/*
 * Inflates activity_ge_main and holds its LinearLayout root together with three views found inside
 * it: the fragment host, the bottom navigation bar and the banner ad view. getRoot hands back that
 * same LinearLayout.
 */
package com.obritec.DiwaliRangoliImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obritec.DiwaliRangoliImages.R;

/** View binding of activity_ge_main. */
public final class ActivityGeMainBinding {
    private final LinearLayout rootView;
    public final FragmentContainerView fragmentContainerView;
    public final BottomNavigationView bottomNavMenu;
    public final MaxAdView mainBannerView;

    private ActivityGeMainBinding(View root) {
        // The cast throws ClassCastException if the layout's root element stops being a
        // LinearLayout.
        rootView = (LinearLayout) root;
        fragmentContainerView = root.findViewById(R.id.fragmentContainerView);
        bottomNavMenu = root.findViewById(R.id.bottomNavMenu);
        mainBannerView = root.findViewById(R.id.mainBannerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityGeMainBinding inflate(LayoutInflater inflater) {
        // With a null parent the tree comes back detached, so layout_ attributes on the root
        // element get no LayoutParams here.
        return new ActivityGeMainBinding(inflater.inflate(R.layout.activity_ge_main, null, false));
    }
}
