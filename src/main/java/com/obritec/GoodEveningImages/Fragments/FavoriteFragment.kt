/*
 * Every favourite list the view model publishes after fetchFavoriteList becomes
 * FavoriteImageDataClass items and a fresh FavoriteImageAdapter. The fragment is on the default
 * event bus only from onStart to onStop, so a permission event posted while it is stopped starts
 * no request.
 */
package com.obritec.GoodEveningImages.Fragments

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.favorite.viewmodel.FavoriteViewModel
import app.gallery.FavoriteImageAdapter
import app.listeners.MultiCallback
import com.obritec.DiwaliRangoliImages.databinding.FragmentFavoriteBinding
import com.obritec.GoodEveningImages.Data.FavoriteImageDataClass
import com.obritec.fathershayaristatus2021.Database.FavoriteDatabase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Lists the saved favourites. While shown it answers "ask for permission" events by asking for
 * the storage permission; MultiCallback takes the answer.
 */
class FavoriteFragment : Fragment() {

    private lateinit var binding: FragmentFavoriteBinding
    lateinit var viewModel: FavoriteViewModel

    /**
     * This is a property initialiser because registerForActivityResult must be called before the
     * fragment is created, or it throws IllegalStateException. MultiCallback must accept the map
     * of permission results that RequestMultiplePermissions yields.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), MultiCallback(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoriteBinding.inflate(inflater, container)
        viewModel = ViewModelProvider(this)[FavoriteViewModel::class.java]
        viewModel.favoriteDatabase = FavoriteDatabase.getDatabase(requireContext())
        // The observer is tied to the view's lifecycle, so a rebuilt view leaves no old observer
        // writing into a dead binding. Every row gets true as its fourth argument, since each one
        // comes from the favourites table.
        viewModel.favoriteList.observe(viewLifecycleOwner) { favorites ->
            val images = favorites.map { FavoriteImageDataClass(Uri.parse(it.url), it.name, it.path, true, it.id) }
            binding.favoriteRecyclerView.adapter = FavoriteImageAdapter(images, requireContext(), viewModel)
        }
        viewModel.fetchFavoriteList()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is paired with unregister in onStop, because EventBus throws when the same object
        // is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe
    fun onPermissionRequest(message: String) {
        // Any String posted on the bus arrives here, but only this exact text launches the
        // request.
        if (message == "ask for permission") {
            permissionLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }
}
