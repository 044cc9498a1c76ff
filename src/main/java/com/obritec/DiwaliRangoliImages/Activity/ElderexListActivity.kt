/*
 * Lists the texts of one category. The category is found by the id extra in the bundled JSON data,
 * and each text object becomes a Shayari row for the adapter. While the activity is started it
 * listens on EventBus for stored favourites and reloads the shared favourite list.
 */
package com.obritec.DiwaliRangoliImages.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.elderex.ElderexAdapter
import com.obritec.DiwaliRangoliImages.databinding.ActivityElderexListBinding
import database.Shayari
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The texts of one category (extras elderexID and heading) with copy, share, edit and like.
 */
class ElderexListActivity : AppCompatActivity() {

    lateinit var binding: ActivityElderexListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityElderexListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing heading extra leaves the title null.
        title = intent.getStringExtra("heading")

        // Without the extra the id is 0, and first throws NoSuchElementException when no category
        // has the id.
        val id = intent.getIntExtra("elderexID", 0)
        val categories = MainActivity.categories(this)
        val texts = (0 until categories.length()).map { categories.getJSONObject(it) }
            .first { it.getInt("id") == id }.getJSONArray("texts")
        // Each text object needs string fields text, emoji and heading; a missing field makes
        // getString throw JSONException.
        val list = (0 until texts.length()).map { texts.getJSONObject(it) }.mapTo(ArrayList()) {
            Shayari(elderexText = it.getString("text"), emojiUpper = it.getString("emoji"), heading = it.getString("heading"))
        }
        binding.elderexRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.elderexRecyclerView.adapter = ElderexAdapter(list)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** A liked text was stored: favoriteList is read again, with the new row and its id. */
    @Subscribe
    fun onFavoriteAdded(@Suppress("UNUSED_PARAMETER") item: Shayari) {
        // Any Shayari posted to the default bus triggers this. The reload runs on the IO scope and
        // replaces the whole list.
        MainActivity.loadFavorites()
    }
}
