/*
 * Inflates activity_main with no parent and finds mainRecyclerView inside the root once, in the
 * private constructor. Only inflate can create an instance.
 */
package com.obritec.DiwaliRangoliImages.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.R;

/** View binding of activity_main. */
public final class ActivityMainBinding {
    private final View rootView;
    public final RecyclerView mainRecyclerView;

    private ActivityMainBinding(View root) {
        rootView = root;
        // The lookup happens once, and the field is final, so later changes to the tree never
        // refresh it.
        mainRecyclerView = root.findViewById(R.id.mainRecyclerView);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
