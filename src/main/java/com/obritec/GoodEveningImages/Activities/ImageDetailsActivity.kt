/*
 * Hands the very objects of AppState.imageList to the adapter, so setting isFavorite here changes
 * them for every screen that holds that list. The view model supplies the database and the start
 * page. Each favourite list it publishes is then matched against the images by URL.
 */
package com.obritec.GoodEveningImages.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.favorite.viewmodel.ImageDetailsViewModel
import app.gallery.ImageSelectAdapter
import com.obritec.DiwaliRangoliImages.databinding.ActivityImageDetailsBinding
import com.obritec.fathershayaristatus2021.Database.FavoriteDatabase
import common.AppState

/**
 * Pages through the images of AppState.imageList, opening at the tapped one. Hearts follow the
 * saved favourites.
 */
class ImageDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageDetailsBinding
    lateinit var viewModel: ImageDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[ImageDetailsViewModel::class.java]
        viewModel.favoriteDatabase = FavoriteDatabase.getDatabase(this)
        val images = AppState.imageList
        val adapter = ImageSelectAdapter(images, this, viewModel)
        binding.imageViewPager.adapter = adapter
        // Passing false jumps straight to the page with no scroll animation.
        binding.imageViewPager.setCurrentItem(viewModel.counter, false)

        // The URLs go into a set so that each image's check is one lookup rather than a scan of
        // all favourites.
        viewModel.favoriteList.observe(this) { favorites ->
            val urls = favorites.map { it.url }.toSet()
            // Only changed pages are redrawn. For example, with favourites {a} and images [a, b]
            // where b was marked, a becomes true and b false, and positions 0 and 1 are notified.
            images.forEachIndexed { index, image ->
                val liked = image.url.toString() in urls
                if (image.isFavorite != liked) {
                    image.isFavorite = liked
                    adapter.notifyItemChanged(index)
                }
            }
        }
        viewModel.fetchFavoriteList()
    }
}
