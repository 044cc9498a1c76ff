/*
 * Takes its title from SelectedCategory and its images from ImageListViewModel. The activity hands
 * the view model the category from the intent and the storage root, then starts the fetch. Each
 * list the view model publishes replaces the RecyclerView's adapter with a new one.
 */
package com.obritec.GoodEveningImages.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.favorite.viewmodel.ImageListViewModel
import app.gallery.ImageListAdapter
import com.google.firebase.storage.FirebaseStorage
import com.obritec.DiwaliRangoliImages.databinding.ActivityImageListBinding
import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass
import selection.SelectedCategory

/**
 * The images of the category in the SELECTEDIMAGEDATA extra, each shown as soon as its download
 * URL is known; a tap opens ImageDetailsActivity at that image.
 */
class ImageListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageListBinding
    lateinit var viewModel: ImageListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = SelectedCategory.name

        viewModel = ViewModelProvider(this)[ImageListViewModel::class.java]
        viewModel.imageData.observe(this) { images ->
            binding.imageRecyclerView.adapter = ImageListAdapter(images, this)
        }
        // The launching intent must carry a HomeRecylerDataClass under this key. A missing or
        // differently typed extra makes the cast throw.
        viewModel.selectedCategory = intent.getSerializableExtra("SELECTEDIMAGEDATA") as HomeRecylerDataClass
        viewModel.storage = FirebaseStorage.getInstance().reference
        // The fetch starts only once the category and the storage reference are both in the view
        // model and the observer is attached.
        viewModel.getSelectedCategoryDataFromStorage()
    }
}
