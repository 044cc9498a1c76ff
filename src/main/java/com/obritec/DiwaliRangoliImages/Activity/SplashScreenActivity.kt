/*
 * Entry screen. When offline it shows a retry dialog and stops there. Otherwise it starts the ad
 * SDK, reads the first stored settings into the shared companion fields and hands over to
 * MainActivity. The other screens read and change those fields, and reading them before this runs
 * gives the defaults.
 */
package com.obritec.DiwaliRangoliImages.Activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.datastore.preferences.Settings
import app.listeners.MultiCallback
import app.listeners.NetworkUtils
import app.listeners.RestartSplashDialogListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.sdk.AppLovinSdk
import com.obritec.DiwaliRangoliImages.databinding.ActivitySplashScreenBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Starts the ad SDK, reads the saved settings and opens MainActivity; offline, it offers a retry.
 */
class SplashScreenActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashScreenBinding
    lateinit var nativeAdLoader: MaxNativeAdLoader
    @JvmField var nativeAd: MaxAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pressing Retry also dismisses the dialog, so finish() runs after its listener. Because
        // of the return, nothing below runs when offline.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            AlertDialog.Builder(this).setTitle("No internet")
                .setMessage("Please check your connection and try again.")
                .setCancelable(false)
                .setPositiveButton("Retry", RestartSplashDialogListener(this))
                .setOnDismissListener { finish() }
                .show()
            return
        }
        AppLovinSdk.getInstance(this).initializeSdk(MultiCallback(this))
        lifecycleScope.launch {
            // first() takes the first emitted value and ends the collection.
            val settings = Settings.store(this@SplashScreenActivity).data.first()
            userName = settings[Settings.USER_NAME]
            // Missing keys give the defaults: with an empty file, both switches are on, the name
            // is null and the typeface is null.
            showEmojis = settings[Settings.SHOW_EMOJIS] ?: true
            showQuotes = settings[Settings.SHOW_QUOTES] ?: true
            appTypeface = settings[Settings.FONT_ID]?.let { ResourcesCompat.getFont(this@SplashScreenActivity, it) }
            // The splash finishes so Back from MainActivity does not return here. If the activity
            // is destroyed before the read completes, lifecycleScope cancels it and MainActivity
            // is not started.
            startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
            finish()
        }
    }

    companion object {
        /**
         * Nullable booleans: readers treat null as on, and these values last only as long as the
         * process.
         */
        @JvmField var showEmojis: Boolean? = true
        @JvmField var showQuotes: Boolean? = true
        @JvmField var appTypeface: Typeface? = null
        @JvmField var userName: String? = null
    }
}
