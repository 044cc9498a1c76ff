/*
 * Lets the user style one passed-in text and share it. onCreate fills the editor, wires each
 * button to a listener that holds this activity, and starts loading an interstitial plus a timer.
 * The listeners call back into the public fields and methods here: the font callback, the image
 * picker, background changes and sharing through getImageUri. The activity receives emoji picks
 * over EventBus only while it is started.
 */
package com.obritec.DiwaliRangoliImages.Activity

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.listeners.ColorPickerClickListener
import app.listeners.DelayedActionTimer
import app.listeners.DialogActionListener
import app.listeners.FontPickerListener
import app.listeners.HomeActionListener
import app.listeners.ImageActionListener
import app.listeners.InterstitialAdTimer
import app.listeners.OpenSettingsListener
import app.listeners.ShareOptionsListener
import app.listeners.SwitchClickListener
import app.listeners.ThemedClickListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obritec.DiwaliRangoliImages.DataClass.SaveFontDataClass
import com.obritec.DiwaliRangoliImages.databinding.ActivityEditElderexBinding
import emoji.EmojiDialog
import fragments.FontFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

/**
 * Styles one text (extra "editshayari"): colours, size, font, emoji, background image; shares it.
 */
class EditElderexActivity : AppCompatActivity() {

    lateinit var binding: ActivityEditElderexBinding
    lateinit var fontFragment: FontFragment
    lateinit var emojiDialog: EmojiDialog
    lateinit var interstitialAd: MaxInterstitialAd
    /**
     * The font callback reads binding when it runs, so it must not be called before onCreate
     * assigns binding.
     */
    @JvmField val fontListener: (SaveFontDataClass) -> Unit = { binding.elderexText.typeface = it.typeface }
    /**
     * Registering from a property initializer happens during construction, before the activity is
     * started, as the result API requires. A null uri means the picker was cancelled, and the
     * preview is left as it was.
     */
    @JvmField val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) binding.imagePreview.setImageURI(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditElderexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives null, which the text view shows as empty.
        binding.elderexText.setText(intent.getStringExtra("editshayari"))
        // A null typeface here means no font was saved, and the view uses the default one.
        binding.elderexText.typeface = SplashScreenActivity.appTypeface

        // The text colour picker and the background picker both receive this same list.
        val colors = listOf("#212121", "#FFFFFF", "#E53935", "#1E88E5", "#43A047", "#FDD835", "#8E24AA")
        binding.textColorBtn.setOnClickListener(ColorPickerClickListener(this, colors))
        binding.backgroundColorBtn.setOnClickListener(HomeActionListener(this, colors, 0))
        binding.whiteBtn.setOnClickListener(ThemedClickListener(this, 0))
        binding.imageOptions.setOnClickListener(ThemedClickListener(this, 0))
        binding.textSizeBtn.setOnClickListener(DialogActionListener(this, 0))
        binding.fontBtn.setOnClickListener(FontPickerListener(this))
        binding.emojiBtn.setOnClickListener(SwitchClickListener(this, 0))
        binding.imageBtn.setOnClickListener(ImageActionListener(this, 0))
        binding.shareBtn.setOnClickListener(ShareOptionsListener(this))
        binding.settingsBtn.setOnClickListener(OpenSettingsListener(this))

        interstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this)
        // runDelayedAction checks isReady, so a timer that fires before loading finishes shows
        // nothing.
        interstitialAd.loadAd()
        DelayedActionTimer(this).start()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, because EventBus throws when one subscriber is
        // registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** An emoji was tapped in the emoji dialog: it frames the text. */
    @Subscribe
    fun onEmojiPicked(emoji: String) {
        // Any String posted to the default bus while the activity is started lands here. With the
        // default thread mode the handler runs on the poster's thread, so posts must come from the
        // main thread. emojiDialog must already be assigned, or dismiss throws
        // UninitializedPropertyAccessException.
        binding.headingText.text = emoji
        binding.endingText.text = emoji
        emojiDialog.dismiss()
    }

    /** Shows the interstitial once it is ready; the next one loads later. */
    fun runDelayedAction() {
        if (interstitialAd.isReady) interstitialAd.showAd()
        // The next timer starts whether or not an ad was shown.
        InterstitialAdTimer(this).start()
    }

    /** The plain background replaces the picked image and colour. */
    fun onBackgroundChanged() {
        binding.imagePreview.visibility = View.GONE
        binding.imageOptions.visibility = View.GONE
        // backgroundView's background must be a ColorDrawable, or this cast throws
        // ClassCastException.
        binding.elderexLayout.setBackgroundColor((binding.backgroundView.background as ColorDrawable).color)
    }

    /**
     * Always writes the same cache file, so each call overwrites the previous picture. The
     * authority must match a FileProvider in the manifest whose paths cover cacheDir, or
     * getUriForFile throws IllegalArgumentException. PNG is lossless, so the quality of 100 has no
     * effect.
     */
    fun getImageUri(bitmap: Bitmap): Uri {
        val file = File(cacheDir, "elderex.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(this, "$packageName.provider", file)
    }
}
