/*
 * The view model fills homeRecyclerData once initializeFirebase is called. Every list it publishes
 * becomes a fresh HomeCategoryAdapter on the RecyclerView, which is this fragment's whole view.
 */
package com.obritec.GoodEveningImages.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.favorite.viewmodel.HomeFragmentViewModel
import app.gallery.HomeCategoryAdapter
import com.obritec.DiwaliRangoliImages.databinding.FragmentHomeRecyclerBinding

/**
 * The gallery's home: the categories that HomeFragmentViewModel queries; a tap opens the
 * category's images.
 */
class HomeRecyclerFragment : Fragment() {

    private lateinit var binding: FragmentHomeRecyclerBinding
    lateinit var viewModel: HomeFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeRecyclerBinding.inflate(inflater, container)
        // The view model is scoped to the fragment, so its data survives the view being destroyed
        // and rebuilt.
        viewModel = ViewModelProvider(this)[HomeFragmentViewModel::class.java]
        // viewLifecycleOwner ends the observer with the view, which can be torn down and rebuilt
        // while the fragment lives on.
        viewModel.homeRecyclerData.observe(viewLifecycleOwner) { categories ->
            binding.homeRecyclerView.adapter = HomeCategoryAdapter(categories, requireContext())
        }
        viewModel.initializeFirebase()
        return binding.root
    }
}
