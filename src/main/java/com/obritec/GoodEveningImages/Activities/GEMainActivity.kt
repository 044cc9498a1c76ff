/*
 * Hosts the navigation screens and shows ads. onCreate inflates the layout, ties the nav host's
 * controller to the action bar and the bottom menu, loads the banner, then builds the interstitial
 * with this activity as its listener and starts loading it. The adShown flag lets onAdLoaded show
 * the interstitial only on its first successful load. After the ad is hidden or fails to display,
 * a new one is loaded but not shown automatically. Each load failure starts an AdLoadRetryThread.
 */
package com.obritec.GoodEveningImages.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.favorite.viewmodel.BaseAppViewModel
import com.obritec.DiwaliRangoliImages.R
import com.obritec.DiwaliRangoliImages.databinding.ActivityGeMainBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdRequest

class GEMainActivity : AppCompatActivity(), MaxAdListener {

    private lateinit var binding: ActivityGeMainBinding

    lateinit var navController: NavController

    lateinit var interstitialAd: MaxInterstitialAd
    private var bannerAd = AdRequest.Builder().build()
    /**
     * Starts at 0 and becomes 1 once the interstitial is first shown; it is never reset, so later
     * loads are not displayed.
     */
    private var adShown = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //inflate or replace layout
        binding = ActivityGeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val viewModel = ViewModelProvider(this)[BaseAppViewModel::class.java]
        val navFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as NavHostFragment
        navController = navFragment.navController
        // These three destinations count as top level, so the action bar shows no Up arrow on
        // them.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.homeRecyclerFragment,
                R.id.imageFragment,
                R.id.favoriteFragment
            )
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Menu item ids must match destination ids for a tap to navigate.
        binding.bottomNavMenu.setupWithNavController(navController)

        binding.mainBannerView.loadAd()

        //Interstitial Code
        interstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this)

        // Set the listener
        interstitialAd.setListener(this)
        // The result arrives in onAdLoaded or onAdLoadFailed.
        interstitialAd.loadAd()
        //End code
    }

    override fun onAdLoaded(ad: MaxAd) {
        //Interstitial Code
        if (adShown == 0) {
            // The ad is shown only if it reports ready; otherwise adShown stays 0 and the next
            // load tries again.
            if (interstitialAd.isReady) {
                adShown = 1
                interstitialAd.showAd()
            }
        }
        //End code
    }

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {
        // Reloads so an ad is ready again; adShown is already 1, so it is not shown.
        interstitialAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // A new thread is started on every failed load.
        AdLoadRetryThread(this).start()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        interstitialAd.loadAd()
    }
}
