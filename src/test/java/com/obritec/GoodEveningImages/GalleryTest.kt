/*
 * Drives the image gallery screens under Robolectric. It covers the main screen with banner and
 * interstitial ads and a favourites tab, the details pager where an image can be liked, saved or
 * shared, and the favourites list. Before each test the favourites table is emptied, AppState is
 * pointed at three fixed images with index 1 tapped and storage permission off, and the
 * FileProvider cache is cleared. After each test the ad failure switches are reset and the
 * activities destroyed. Background work is awaited by waitUntil, which idles the main looper in a
 * loop with a 5 s real-time limit.
 */
package com.obritec.GoodEveningImages

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.gallery.FavoriteImageAdapter
import app.gallery.ImageSelectAdapter
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obritec.DiwaliRangoliImages.R
import com.obritec.GoodEveningImages.Activities.AdLoadRetryThread
import com.obritec.GoodEveningImages.Activities.GEMainActivity
import com.obritec.GoodEveningImages.Activities.ImageDetailsActivity
import com.obritec.GoodEveningImages.Data.ImageDataClass
import com.obritec.fathershayaristatus2021.Database.FavoriteDatabase
import common.AppState
import favorites.FavoriteEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    /**
     * A getter, so each use fetches the DAO from the database again instead of keeping one across
     * tests.
     */
    private val dao get() = FavoriteDatabase.getDatabase(RuntimeEnvironment.getApplication()).favoriteDao()
    private val controllers = mutableListOf<ActivityController<*>>()
    private val images = listOf("Moon", "Lamp", "Star").map { ImageDataClass(Uri.parse("file:///gallery/$it.jpg"), it, "Night/$it.jpg") }

    @Before
    fun setUp() {
        runBlocking { dao.getAllFavorites().forEach { dao.deleteById(it.id) } }
        // Each test starts without storage permission, with the middle image, Lamp, as the tapped
        // one.
        AppState.permissionGranted = false
        AppState.imageList = images
        AppState.clickedIndex = 1
        // FileProvider keeps its roots in a static cache; each test has its own files folder
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After
    fun tearDown() {
        MaxInterstitialAd.failLoadsWith = null
        MaxInterstitialAd.failShowsWith = null
        controllers.forEach { it.pause().stop().destroy() }
    }

    /**
     * Idles after setup so posted work, such as navigation and ad callbacks, runs before the test
     * continues.
     */
    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).also { controllers += it }.setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            // Fails once 5 s of real time have passed; sleeping and idling between checks let
            // background threads and posted callbacks progress.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            idle()
        }
    }

    private fun favorites() = runBlocking { dao.getAllFavorites() }

    /**
     * The pager's first child is its inner RecyclerView; this waits until the holder for the
     * current item, index 1 from setUp, is laid out.
     */
    private fun details(): ImageSelectAdapter.ImageSelectViewHolder {
        val activity = start(ImageDetailsActivity::class.java)
        val pager = activity.findViewById<ViewPager2>(R.id.imageViewPager)
        waitUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) != null }
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
                as ImageSelectAdapter.ImageSelectViewHolder
    }

    private fun favoriteRows(saved: Int): RecyclerView {
        // Inserts the first saved images as favourites with id 0, then opens the favourites tab
        // and waits for exactly that many rows with row 0 laid out.
        runBlocking { images.take(saved).forEach { dao.insertFavorite(FavoriteEntity(0, it.url.toString(), it.name, it.path)) } }
        val activity = start(GEMainActivity::class.java)
        activity.findViewById<View>(R.id.favoriteFragment).performClick()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.favoriteRecyclerView)
        waitUntil { list.adapter?.itemCount == saved && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    /** The JPEG files in MediaStore's image collection, by display name. */
    private fun savedJpegs(): Map<String, ByteArray> {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val collection = MediaStore.Images.Media.getContentUri("external")
        val rows = mutableMapOf<String, ByteArray>()
        // Queries every image row, skips those that are not JPEG, and reads each JPEG's bytes
        // through its content URI.
        resolver.query(collection, null, null, null, null)!!.use {
            while (it.moveToNext()) {
                if (it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)) != "image/jpeg") continue
                val uri = ContentUris.withAppendedId(collection, it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)))
                rows[it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))] = resolver.openInputStream(uri)!!.use { s -> s.readBytes() }
            }
        }
        return rows
    }

    /**
     * A JPEG stream starts with the bytes FF D8, so checking the first two bytes confirms the
     * format.
     */
    private fun assertJpeg(bytes: ByteArray?) =
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), bytes!!.take(2))

    @Test
    fun galleryScreenNavigatesShowsBannerAndInterstitialOnce() {
        val activity = start(GEMainActivity::class.java)
        assertEquals("Home", activity.supportActionBar!!.title.toString())
        assertEquals("Ad", activity.findViewById<TextView>(R.id.mainBannerView).text)
        // The interstitial shows as a dialog as soon as the main screen starts.
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)

        activity.findViewById<View>(R.id.favoriteFragment).performClick()
        idle()
        assertEquals(R.id.favoriteFragment, activity.navController.currentDestination!!.id)
        assertEquals("Favorite", activity.supportActionBar!!.title.toString())

        // Dismissing the ad reloads it, and no second dialog is shown afterwards.
        ad.dismiss()
        idle()
        assertTrue("reloaded when hidden", activity.interstitialAd.isReady)
        assertSame("shown only once", ad, ShadowDialog.getLatestDialog())
    }

    @Test
    fun interstitialRetriesAfterFailedLoadAndReloadsAfterFailedShow() {
        // With loads failing, the screen has no ready ad and exactly one live retry thread.
        // Clearing the failure and joining that thread lets the retried load succeed and the ad
        // show.
        MaxInterstitialAd.failLoadsWith = MaxError(204, "no fill")
        val activity = start(GEMainActivity::class.java)
        assertFalse(activity.interstitialAd.isReady)
        val retry = Thread.getAllStackTraces().keys.single { it is AdLoadRetryThread && it.isAlive }
        MaxInterstitialAd.failLoadsWith = null
        retry.join()
        idle()
        assertTrue("shown after the retried load", ShadowDialog.getLatestDialog().isShowing)

        var loads = 0
        // Swaps in an ad that counts its loads; a failed display must call loadAd exactly once.
        activity.interstitialAd = object : MaxInterstitialAd("unit", activity) {
            override fun loadAd() { loads++; super.loadAd() }
        }
        activity.interstitialAd.setListener(activity)
        activity.onAdDisplayFailed({ "unit" }, MaxError(-1, "failed"))
        assertEquals(1, loads)
    }

    @Test
    fun detailsOpenAtTappedImageAndLikeSavesFavorite() {
        // Star is stored as a favourite beforehand. The details page opens at the tapped index 1,
        // Lamp, and marks Star once the stored list arrives.
        runBlocking { dao.insertFavorite(FavoriteEntity(0, images[2].url.toString(), "Star", "Night/Star.jpg")) }
        val holder = details()
        assertEquals("Lamp", holder.currentData.name)
        waitUntil { images[2].isFavorite }
        assertFalse(holder.likeButton.isLiked)

        // Liking saves Lamp with its path and flags the shared image object as a favourite.
        holder.likeButton.performClick()
        waitUntil { favorites().size == 2 && images[1].isFavorite }
        assertEquals("Image added to favorite", ShadowToast.getTextOfLatestToast())
        assertEquals("Night/Lamp.jpg", favorites().single { it.name == "Lamp" }.path)

        val again = details() // opened again: the heart follows the saved favourite; unlike deletes it
        val viewModel = (again.itemView.context as ImageDetailsActivity).viewModel
        // Waits for the view model's list, so the heart is set from stored data before it is
        // checked.
        waitUntil { viewModel.favoriteList.value?.size == 2 }
        assertTrue(again.likeButton.isLiked)
        again.likeButton.performClick()
        waitUntil { !images[1].isFavorite }
        assertEquals("Image Removed from Favorite", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Star"), favorites().map { it.name })
        // A third page shows Lamp unliked again, and liking it saves exactly one Lamp row, not a
        // duplicate.
        val third = details()
        assertFalse(third.likeButton.isLiked)
        third.likeButton.performClick()
        waitUntil { images[1].isFavorite }
        assertEquals(1, favorites().count { it.name == "Lamp" })
    }

    @Test
    fun saveWritesJpegToMediaStore() {
        val holder = details()
        // A solid drawable gives the save something to encode.
        holder.image.setImageDrawable(ColorDrawable(Color.RED))
        holder.downloadButton.performClick()
        assertEquals("data saved..", ShadowToast.getTextOfLatestToast())
        assertJpeg(savedJpegs().values.single())
    }

    @Test
    fun saveWithoutGrantAsksAndRefusalShowsDialogThenGrantSaves() {
        val row = favoriteRows(1).findViewHolderForAdapterPosition(0) as FavoriteImageAdapter.FavoriteViewHolder
        val activity = row.itemView.context as Activity
        // Pretends to run on API 28, where saving needs WRITE_EXTERNAL_STORAGE. The finally block
        // puts the level back even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            row.downloadButton.performClick()
            idle()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull("the fragment asked", request)
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions.single())

        // A refusal shows an explanatory dialog and leaves the flag off; its positive button only
        // closes it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("We need Storage Permission for save images in Device", shadowOf(dialog).message)
        assertFalse(AppState.permissionGranted)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)

        // A grant sets the flag, after which the same button saves directly.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(AppState.permissionGranted)
        row.image.setImageDrawable(ColorDrawable(Color.RED))
        row.downloadButton.performClick()
        assertEquals("data saved..", ShadowToast.getTextOfLatestToast())
        assertJpeg(savedJpegs().values.single())
    }

    @Test
    fun shareWritesFileAndSendsProviderUriWithStoreLink() {
        val holder = details()
        holder.image.setImageDrawable(ColorDrawable(Color.GREEN))
        holder.shareButton.performClick()
        // Share starts a chooser that wraps a send intent carrying a provider URI.
        val chooser = shadowOf(holder.itemView.context as Activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.obritec.DiwaliRangoliImages.provider", uri.authority)
        // The file name starts with the image name, and the file in the DCIM external files folder
        // is not empty.
        assertTrue(uri.lastPathSegment!!.startsWith("Lamp"))
        val dir = holder.itemView.context.getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM)
        assertTrue(File(dir, uri.lastPathSegment!!).length() > 0)
        // The text ends with this app's store-listing id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.obritec.DiwaliRangoliImages"))
    }

    @Test
    fun favoriteShareSendsProviderUri() {
        // With one favourite, row 0 is Moon, the first image.
        val row = favoriteRows(1).findViewHolderForAdapterPosition(0) as FavoriteImageAdapter.FavoriteViewHolder
        row.image.setImageDrawable(ColorDrawable(Color.GREEN))
        row.shareButton.performClick()
        val send = shadowOf(row.itemView.context as Activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.obritec.DiwaliRangoliImages.provider", uri.authority)
        assertTrue(uri.lastPathSegment!!.startsWith("Moon"))
    }

    @Test
    fun favoritesListedAndUnlikeDeletesAndRefreshes() {
        // With two favourites, Moon then Lamp, unliking row 0 removes Moon and the list shrinks to
        // one row.
        val list = favoriteRows(2)
        val row = list.findViewHolderForAdapterPosition(0) as FavoriteImageAdapter.FavoriteViewHolder
        assertTrue(row.likeButton.isLiked)
        row.likeButton.performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("Image Removed from Favorite", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Lamp"), favorites().map { it.name })
    }
}
