/*
 * Inflates fragment_favorite for FavoriteFragment and keeps the root and the RecyclerView that the
 * fragment fills with favourite images.
 */
package com.obritec.DiwaliRangoliImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.R;

/** View binding of fragment_favorite. */
public final class FragmentFavoriteBinding {
    private final View rootView;
    public final RecyclerView favoriteRecyclerView;

    private FragmentFavoriteBinding(View root) {
        rootView = root;
        favoriteRecyclerView = root.findViewById(R.id.favoriteRecyclerView);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is used only to build the root's LayoutParams. Passing false leaves the
        // attaching to the fragment manager, which adds the view that onCreateView returns.
        return new FragmentFavoriteBinding(inflater.inflate(R.layout.fragment_favorite, parent, false));
    }
}
