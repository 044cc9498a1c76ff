/*
 * Receives native ad events for the splash screen and keeps one loaded ad shown in the activity's
 * ad container. On each load, the previous ad is destroyed through the activity's loader before
 * the new one is stored and its view replaces whatever the container held. Click and failure
 * events only check their arguments, so a failed load leaves any earlier ad in place.
 */
package app.listeners;

import com.obritec.DiwaliRangoliImages.Activity.SplashScreenActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNativeAdListener extends MaxNativeAdListener {

    public final SplashScreenActivity activity;

    public SplashNativeAdListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener, com.applovin.mediation.nativeAds.MaxNativeAdListener
    public void onNativeAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener, com.applovin.mediation.nativeAds.MaxNativeAdListener
    public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener, com.applovin.mediation.nativeAds.MaxNativeAdListener
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The old ad is destroyed before the field is overwritten. The loader must already be set,
        // which MultiCallback ensures by storing it before calling loadAd.
        MaxAd maxAd = this.activity.nativeAd;
        if (maxAd != null) {
            MaxNativeAdLoader maxNativeAdLoader = this.activity.nativeAdLoader;
            if (maxNativeAdLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeAdLoader");
                throw null;
            }
            maxNativeAdLoader.destroy(maxAd);
        }
        this.activity.nativeAd = ad;
        // Clearing first keeps the container at a single ad view across repeated loads.
        this.activity.getBinding().nativeAdContainer.removeAllViews();
        this.activity.getBinding().nativeAdContainer.addView(maxNativeAdView);
    }
}
