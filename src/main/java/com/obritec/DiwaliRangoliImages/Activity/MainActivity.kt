/*
 * Shows the categories from the bundled JSON data. It opens the favourites database and starts
 * loading the liked texts into a shared list. Back is intercepted to show an exit dialog. The
 * companion holds the database, the list and the IO scope that other screens use through
 * loadFavorites and categories.
 */
package com.obritec.DiwaliRangoliImages.Activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.elderex.MainImageAdapter
import app.listeners.DismissDialogListener
import app.listeners.EditElderexListener
import app.listeners.ElderexShareListener
import app.listeners.HomeActionListener
import app.listeners.SwitchClickListener
import app.listeners.ThemedClickListener
import com.obritec.DiwaliRangoliImages.DataClass.MainModelClass
import com.obritec.DiwaliRangoliImages.R
import com.obritec.DiwaliRangoliImages.databinding.ActivityMainBinding
import com.obritec.fathershayaristatus2021.Database.FavoriteDatabase
import database.Shayari
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The categories of the text data file; Back asks whether to leave.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must come before loadFavorites, which reads the lateinit field. Other screens
        // calling loadFavorites rely on this assignment having been made.
        databaseHolder.favoriteDatabase = FavoriteDatabase.getDatabase(this)
        loadFavorites()
        // The data file is parsed again on each call, here and in the category screen.
        val categories = categories(this)
        binding.mainRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mainRecyclerView.adapter = MainImageAdapter((0 until categories.length()).map {
            val category = categories.getJSONObject(it)
            // getIdentifier returns 0 for a name with no drawable, and loading id 0 fails.
            val image = resources.getIdentifier(category.getString("image"), "drawable", packageName)
            MainModelClass(category.getString("heading"), ContextCompat.getDrawable(this, image)!!, category.getInt("id"))
        })
        // An enabled callback replaces the default Back handling, so the activity stays open until
        // a dialog button acts.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = showExitDialog()
        })
    }

    private fun showExitDialog() {
        val view = layoutInflater.inflate(R.layout.exit_dialog, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        view.findViewById<View>(R.id.exitBtn).setOnClickListener(EditElderexListener(dialog, this, 0))
        view.findViewById<View>(R.id.rateBtn).setOnClickListener(HomeActionListener(dialog, this, 1))
        view.findViewById<View>(R.id.rateStars).setOnClickListener(ElderexShareListener(dialog, this, 0))
        view.findViewById<View>(R.id.stayBtn).setOnClickListener(DismissDialogListener(dialog))
        view.findViewById<View>(R.id.closeBtn).setOnClickListener(ThemedClickListener(dialog, 1))
        view.findViewById<View>(R.id.laterBtn).setOnClickListener(SwitchClickListener(dialog, 1))
        dialog.show()
    }

    /**
     * Reading favoriteDatabase before it is assigned throws UninitializedPropertyAccessException.
     */
    class FavoriteDatabaseHolder {
        lateinit var favoriteDatabase: FavoriteDatabase
    }

    companion object {
        @JvmField val databaseHolder = FavoriteDatabaseHolder()
        /** The liked texts, as the Room table holds them. */
        @JvmField var favoriteList: MutableList<Shayari> = CopyOnWriteArrayList()
        /**
         * Dispatchers.IO keeps the DAO query off the main thread.
         */
        @JvmField var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

        /**
         * Each call launches a separate job, and the returned Job is not awaited. When loads
         * overlap, the one that finishes last decides the list.
         */
        fun loadFavorites() = coroutineScope.launch {
            // The list is replaced, not changed in place, so a reader that holds the old reference
            // keeps a fixed snapshot.
            favoriteList = CopyOnWriteArrayList(databaseHolder.favoriteDatabase.elderexDao().getAll())
        }

        /** The categories and their texts, from the data file that ships with the app. */
        fun categories(context: Context) =
            JSONArray(context.resources.openRawResource(R.raw.elderex).bufferedReader().use { it.readText() })
    }
}
