/*
 * Inflates fragment_home_recycler, whose root is the RecyclerView itself. HomeRecyclerFragment
 * returns getRoot from onCreateView and sets category adapters on it.
 */
package com.obritec.DiwaliRangoliImages.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.R;

/** View binding of fragment_home_recycler. */
public final class FragmentHomeRecyclerBinding {
    public final RecyclerView homeRecyclerView;

    private FragmentHomeRecyclerBinding(RecyclerView root) {
        homeRecyclerView = root;
    }

    public RecyclerView getRoot() {
        return homeRecyclerView;
    }

    public static FragmentHomeRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is not attached to parent, and the cast assumes the layout root stays a
        // RecyclerView.
        return new FragmentHomeRecyclerBinding((RecyclerView) inflater.inflate(R.layout.fragment_home_recycler, parent, false));
    }
}
