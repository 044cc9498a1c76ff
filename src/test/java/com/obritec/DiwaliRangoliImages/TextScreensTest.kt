/*
 * Drives the text screens of the app under Robolectric. It covers the splash screen that loads
 * saved settings and opens the main list, and the category list. It also covers the per-category
 * text list with copy, share, like and edit, the editor with its colour, size, font, emoji, image
 * and ad dialogs, and the settings screen whose saved values the next splash reads. Static state
 * on SplashScreenActivity and MainActivity, the favourites table, and the FileProvider cache are
 * reset before every test, and every started activity is torn down after it. Background work is
 * awaited with waitFor, which advances the main looper in steps until a condition holds.
 */
package com.obritec.DiwaliRangoliImages

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.datastore.preferences.Settings
import app.datastore.preferences.edit
import app.elderex.ElderexAdapter
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obritec.DiwaliRangoliImages.Activity.*
import com.obritec.GoodEveningImages.Activities.GEMainActivity
import com.obritec.fathershayaristatus2021.Database.FavoriteDatabase
import com.shawnlin.numberpicker.NumberPicker
import database.Shayari
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The first text of the first category; several tests expect it at row 0.
 */
const val FIRST_TEXT = "May the lamps of Diwali light up your home with joy and your heart with peace."

/**
 * Advances the paused main looper by 100 ms and checks, then sleeps 10 ms so background threads
 * can progress; after 500 tries, about 50 s of looper time, it fails with AssertionError.
 */
fun waitFor(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met")
}

@RunWith(RobolectricTestRunner::class)
class TextScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same database instance the app uses, so rows inserted here are what the screens read.
     */
    private val db = FavoriteDatabase.getDatabase(context)
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun reset() {
        SplashScreenActivity.userName = null
        SplashScreenActivity.showEmojis = true
        SplashScreenActivity.showQuotes = true
        SplashScreenActivity.appTypeface = null
        MainActivity.favoriteList = CopyOnWriteArrayList()
        // null lets interstitial loads succeed.
        MaxInterstitialAd.failLoadsWith = null
        // Runs on the IO dispatcher, since the database rejects queries on the main thread.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        // FileProvider caches the roots of the first test's data folder in a static map
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Takes each started controller through pause, stop and destroy, so its timers and observers
     * end with the test.
     */
    @After
    fun stop() = started.forEach { it.pause().stop().destroy() }

    /**
     * Registers the controller for teardown before setup runs the create, start and resume steps.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()

    private fun next(a: Activity) = shadowOf(a).nextStartedActivity
    /**
     * Reads the target intent out of the chooser intent the activity started last; it fails if
     * there was none.
     */
    private fun chosen(a: Activity) = next(a).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun Dialog.click(id: Int) = apply { findViewById<View>(id).performClick() }
    /**
     * Inserts the liked rows in the given order, which the stored list keeps.
     */
    private fun liked(vararg texts: String) = runBlocking(Dispatchers.IO) {
        texts.forEach { db.elderexDao().insert(Shayari(isLiked = true, elderexText = it)) }
    }
    private fun stored() = runBlocking(Dispatchers.IO) { db.elderexDao().getAll() }

    /**
     * Waits until the main screen's favourite list matches the table, so the hearts are drawn from
     * current data. It then taps the first category and starts the list screen with the intent
     * that tap produced.
     */
    private fun openTexts(): ElderexListActivity {
        val main = start(MainActivity::class.java)
        waitFor { MainActivity.favoriteList.size == stored().size }
        main.binding.mainRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return start(ElderexListActivity::class.java, next(main))
    }

    private fun row(list: ElderexListActivity, i: Int) =
        list.binding.elderexRecyclerView.findViewHolderForAdapterPosition(i) as ElderexAdapter.ElderexViewHolder

    private fun openEditor() =
        start(EditElderexActivity::class.java, Intent(context, EditElderexActivity::class.java).putExtra("editshayari", "Hello"))

    /**
     * Idles the looper so the dialog fragment's list is laid out, then taps row i; the receiver
     * must be a DialogFragment whose root view is the RecyclerView.
     */
    private fun Any.pickRow(i: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val list = (this as androidx.fragment.app.DialogFragment).view as RecyclerView
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    @Test
    fun splashReadsSettingsShowsAdAndOpensMain() {
        // Settings are written before the splash starts, so its startup read sees them.
        runBlocking { Settings.store(context).edit { it[Settings.USER_NAME] = "Asha"; it[Settings.SHOW_EMOJIS] = false } }
        val splash = start(SplashScreenActivity::class.java)
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, next(splash).component!!.className)
        assertEquals("Asha", SplashScreenActivity.userName)
        assertEquals(false, SplashScreenActivity.showEmojis)
        // The native ad is added to its container later than the next activity is started, so it
        // needs its own wait.
        waitFor { splash.binding.nativeAdContainer.childCount == 1 }
        assertEquals("Ad", (splash.binding.nativeAdContainer.getChildAt(0) as TextView).text)
    }

    @Test
    fun offlineDialogRestartsSplash() {
        // With the default network inactive, the splash shows an offline dialog at start.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val splash = start(SplashScreenActivity::class.java)
        val offline = dialog() as androidx.appcompat.app.AlertDialog
        offline.getButton(Dialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Retry finishes the splash but starts nothing at once; the restarted splash only appears
        // after 500 ms of looper time.
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        assertEquals(SplashScreenActivity::class.java.name, next(splash).component!!.className)
    }

    @Test
    fun categoryOpensItsTextsAndId9TheGallery() {
        val main = start(MainActivity::class.java)
        val list = main.binding.mainRecyclerView
        // There are five categories: position 0 opens texts with id 1 and its heading, and
        // position 4 opens the gallery.
        assertEquals(5, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val texts = next(main)
        assertEquals(ElderexListActivity::class.java.name, texts.component!!.className)
        assertEquals(1, texts.getIntExtra("elderexID", 0))
        assertEquals("Diwali Wishes", texts.getStringExtra("heading"))
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals(GEMainActivity::class.java.name, next(main).component!!.className)
    }

    @Test
    fun backAsksToLeaveRateOrStay() {
        val main = start(MainActivity::class.java)
        fun back() = main.onBackPressedDispatcher.onBackPressed().let { dialog() }
        // Both rate controls close the dialog and open the store page for this package through a
        // chooser.
        for (rate in listOf(R.id.rateBtn, R.id.rateStars)) {
            assertFalse(back().click(rate).isShowing)
            assertEquals("https://play.google.com/store/apps/details?id=${context.packageName}", chosen(main).dataString)
        }
        // Stay, close and later each dismiss the dialog without finishing; only exit finishes the
        // activity.
        for (stay in listOf(R.id.stayBtn, R.id.closeBtn, R.id.laterBtn)) assertFalse(back().click(stay).isShowing)
        assertFalse(main.isFinishing)
        back().click(R.id.exitBtn)
        assertTrue(main.isFinishing)
    }

    @Test
    fun textsOfCategoryWithSettingsAndHearts() {
        // With emoji off, a set typeface and one liked text, the first row should show a filled
        // heart, hidden emoji, visible quotes and the monospace face.
        SplashScreenActivity.showEmojis = false
        SplashScreenActivity.appTypeface = Typeface.MONOSPACE
        liked(FIRST_TEXT)
        val list = openTexts()
        assertEquals("Diwali Wishes", list.title)
        // The first category holds three texts.
        assertEquals(3, list.binding.elderexRecyclerView.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals(FIRST_TEXT, first.elderexText.text)
        assertTrue(first.likeButton.isLiked)
        // Only a text matching a stored liked text is drawn with a filled heart.
        assertFalse(row(list, 1).likeButton.isLiked)
        // INVISIBLE rather than GONE, so hiding the emoji keeps its space in the layout.
        assertEquals(View.INVISIBLE, first.emojiUpper.visibility)
        assertEquals(View.VISIBLE, first.upperQuote.visibility)
        assertSame(Typeface.MONOSPACE, first.elderexText.typeface)
        assertNotNull(first.container.background)
    }

    @Test
    fun copyWrapsTextInEmoji() {
        val list = openTexts()
        row(list, 0).copyText.performClick()
        val clip = context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // The copied clip wraps the text in a lamp emoji on both sides, unlike the plain text
        // shown in the row.
        assertEquals("🪔$FIRST_TEXT🪔", clip)
        assertEquals("Shayari copied!!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareCarriesHeadingTextAndUserName() {
        SplashScreenActivity.userName = "Asha"
        val list = openTexts()
        row(list, 0).shareImage.performClick()
        // The shared body is the heading, the text and the heading again on separate lines,
        // followed by the user-name line.
        assertEquals("Happy Diwali\n$FIRST_TEXT\nHappy Diwali\n \n By - Asha \n\n", chosen(list).getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun whatsAppSendOrNotFound() {
        val list = openTexts()
        // With no app that handles the send, a toast appears and nothing starts.
        row(list, 0).whatsappShare.performClick()
        assertEquals("Whatsapp not found", ShadowToast.getTextOfLatestToast())
        assertNull(next(list))
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Share")
        // Registers an activity in that package that accepts ACTION_SEND for text/plain, which is
        // what the lookup needs to find it.
        shadowOf(context.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(context.packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("text/plain")
        })
        row(list, 0).whatsappShare.performClick()
        // The send intent now goes straight to that package, not through a chooser, and carries
        // the emoji-wrapped text.
        val send = next(list)
        assertEquals("com.whatsapp", send.`package`)
        assertEquals("🪔$FIRST_TEXT🪔", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun likeAndUnlikeChangeTableListAndHeart() {
        liked("other", "another")
        val list = openTexts()
        // Liking adds the new text after the existing favourites, both in the table and in the
        // static list.
        row(list, 0).likeButton.performClick()
        waitFor { MainActivity.favoriteList.size == 3 }
        assertEquals(listOf("other", "another", FIRST_TEXT), stored().map { it.elderexText })
        assertEquals("Shayari Added to favorite list", ShadowToast.getTextOfLatestToast())
        // The count is taken before unliking, so the next checks can prove that exactly one toast
        // was shown.
        val toasts = ShadowToast.shownToastCount()
        row(list, 0).likeButton.performClick()
        waitFor { stored().size == 2 && ShadowToast.getTextOfLatestToast() == "Shayari removed from favorite list" }
        assertEquals(toasts + 1, ShadowToast.shownToastCount()) // one toast, not one per favourite
        assertEquals(listOf("other", "another"), stored().map { it.elderexText })
        assertEquals(listOf("other", "another"), MainActivity.favoriteList.map { it.elderexText })
        assertFalse(row(list, 0).likeButton.isLiked)
    }

    @Test
    fun unlikeDeletesEveryFavouriteWithThatText() {
        // Two identical liked rows plus another: one unlike removes both copies and leaves only
        // "other".
        liked(FIRST_TEXT, FIRST_TEXT, "other")
        val list = openTexts()
        row(list, 0).likeButton.performClick()
        waitFor { stored().size == 1 }
        assertEquals(listOf("other"), MainActivity.favoriteList.map { it.elderexText })
    }

    @Test
    fun editOpensEditorWithText() {
        val list = openTexts()
        row(list, 0).editImage.performClick()
        // Starts the editor from the intent the edit button produced, so its extra carries the
        // row's text.
        val edit = start(EditElderexActivity::class.java, next(list))
        assertEquals(FIRST_TEXT, edit.binding.elderexText.text.toString())
    }

    @Test
    fun coloursSizeAndWhiteBackground() {
        val edit = openEditor()
        val b = edit.binding
        // Picking white from the image options sets a plain white background and hides the image
        // preview. The text colours are then checked not to be white, so the texts stay readable
        // on it.
        b.imageBtn.performClick()
        b.whiteBtn.performClick()
        assertEquals(Color.WHITE, (b.elderexLayout.background as ColorDrawable).color)
        assertEquals(View.GONE, b.imagePreview.visibility)
        for (text in listOf(b.elderexText, b.headingLabel, b.endingLabel)) assertNotEquals(Color.WHITE, text.currentTextColor)
        b.textColorBtn.performClick()
        // Colour swatches are found by their hex string tag.
        dialog().window!!.decorView.findViewWithTag<View>("#E53935").performClick()
        assertEquals(Color.parseColor("#E53935"), b.elderexText.currentTextColor)
        // The text colour is applied to the ending label as well as to the text.
        assertEquals(Color.parseColor("#E53935"), b.endingLabel.currentTextColor)
        b.backgroundColorBtn.performClick()
        dialog().window!!.decorView.findViewWithTag<View>("#1E88E5").performClick()
        assertEquals(Color.parseColor("#1E88E5"), (b.elderexLayout.background as ColorDrawable).color)
        b.textSizeBtn.performClick()
        dialog().findViewById<NumberPicker>(R.id.number_picker).value = 30
        assertFalse(dialog().click(R.id.numberpickerOkBtn).isShowing)
        // The size is in sp, so the expected pixel size is 30 times the scaled density.
        assertEquals(30f * context.resources.displayMetrics.scaledDensity, b.elderexText.textSize)
    }

    @Test
    fun fontEmojiImageAndAdTimers() {
        val edit = openEditor()
        val b = edit.binding
        // After 5 s the editor shows a dialog whose content view holds the ad label.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertEquals("Ad", (dialog().window!!.decorView.findViewById<View>(android.R.id.content) as android.view.ViewGroup)
            .getChildAt(0).let { (it as TextView).text })
        // Another 40 s lets the interstitial finish loading.
        shadowOf(Looper.getMainLooper()).idleFor(40, TimeUnit.SECONDS)
        assertTrue(edit.interstitialAd.isReady)
        b.fontBtn.performClick()
        // Font row 1 sets a non-default face; emoji row 2 puts the same emoji at both the heading
        // and the ending.
        edit.fontFragment.pickRow(1)
        assertNotNull(b.elderexText.typeface)
        assertNotSame(Typeface.DEFAULT, b.elderexText.typeface)
        b.emojiBtn.performClick()
        edit.emojiDialog.pickRow(2)
        assertEquals("🌸", b.headingText.text)
        assertEquals("🌸", b.endingText.text)
        // Idling lets both dialogs dismiss after their pick.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(edit.emojiDialog.isAdded || edit.fontFragment.isAdded)
        b.imageBtn.performClick()
        assertEquals(View.VISIBLE, b.imageOptions.visibility)
        // The image button asks for content with ACTION_GET_CONTENT for a result, and a bundled
        // drawable URI is returned as the picked image.
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val png = Uri.parse("android.resource://${context.packageName}/${R.drawable.profile_icon}")
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(png))
        assertNotNull(b.imagePreview.drawable)
    }

    @Test
    fun shareEditedTextOrImageOrApologise() {
        SplashScreenActivity.userName = "Asha"
        val edit = openEditor()
        edit.binding.shareBtn.performClick()
        // Text share closes the dialog and sends the emoji-wrapped text followed by the user-name
        // line.
        assertFalse(dialog().click(R.id.shareShayaritv).isShowing)
        assertEquals("🪔Hello🪔\n \n By - Asha \n\n", chosen(edit).getStringExtra(Intent.EXTRA_TEXT))
        edit.binding.shareBtn.performClick()
        dialog().click(R.id.shareElderexWithImage)
        // Image share goes through the app's FileProvider authority.
        val stream = chosen(edit).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${context.packageName}.provider", stream.authority)
        assertEquals("Share as Image", ShadowToast.getTextOfLatestToast())
        // A zero-size layout leaves nothing to draw, so sharing it as an image shows an error
        // dialog.
        edit.binding.elderexLayout.layout(0, 0, 0, 0)
        edit.binding.shareBtn.performClick()
        dialog().click(R.id.shareElderexWithImage)
        assertEquals("Unable to share this image", dialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text)
    }

    @Test
    fun settingsSavedAndReadBackAtNextStart() {
        val edit = openEditor()
        edit.binding.settingsBtn.performClick()
        // The settings button finishes the editor and starts the settings screen.
        assertTrue(edit.isFinishing)
        val settings = start(SettingActivity::class.java, next(edit))
        val b = settings.binding
        b.saveBtn.performClick()
        // Saving with an empty name is refused with a toast.
        assertEquals("Username can't be Blank String", ShadowToast.getTextOfLatestToast())
        b.userNameInput.setText("Ravi")
        b.saveBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Username saved" }
        b.emojiSwitch.performClick()
        b.quoteSwitch.performClick()
        b.fontBtn.performClick()
        waitFor { settings.supportFragmentManager.findFragmentByTag("fontfragment") != null }
        settings.supportFragmentManager.findFragmentByTag("fontfragment")!!.pickRow(0)
        // Waits until all four settings changed above have been written to the store.
        waitFor { runBlocking { Settings.store(context).data.first().asMap().size == 4 } }
        // The static values are reset, so the new splash has to read them back from storage.
        SplashScreenActivity.userName = null
        SplashScreenActivity.showEmojis = true
        SplashScreenActivity.showQuotes = true
        SplashScreenActivity.appTypeface = null
        val splash = start(SplashScreenActivity::class.java)
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals("Ravi", SplashScreenActivity.userName)
        assertEquals(false, SplashScreenActivity.showEmojis)
        assertEquals(false, SplashScreenActivity.showQuotes)
        assertNotNull(SplashScreenActivity.appTypeface)
    }
}
