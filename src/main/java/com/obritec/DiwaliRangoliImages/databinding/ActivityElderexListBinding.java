/*
 * Wraps one inflation of activity_elderex_list. The static inflate builds the view tree with no
 * parent, and the private constructor looks up the list once, so each field stays fixed for the
 * life of the binding.
 */
package com.obritec.DiwaliRangoliImages.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.R;

/** View binding of activity_elderex_list. */
public final class ActivityElderexListBinding {
    private final View rootView;
    public final RecyclerView elderexRecyclerView;

    private ActivityElderexListBinding(View root) {
        rootView = root;
        elderexRecyclerView = root.findViewById(R.id.elderexRecyclerView);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityElderexListBinding inflate(LayoutInflater inflater) {
        return new ActivityElderexListBinding(inflater.inflate(R.layout.activity_elderex_list, null, false));
    }
}
