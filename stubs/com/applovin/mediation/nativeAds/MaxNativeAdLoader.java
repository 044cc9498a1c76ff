// Stand-in for the AppLovin MAX native ad loader (not served): no network; a load succeeds at once.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String unitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String unitId, Context context) {
        this.unitId = unitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd ad = () -> unitId;
            MaxNativeAdView view = new MaxNativeAdView(context);
            view.setOnClickListener(v -> listener.onNativeAdClicked(ad));
            listener.onNativeAdLoaded(view, ad);
        });
    }

    /**
     * This stub does nothing here, unlike MAX, which frees the loaded ad.
     */
    public void destroy(MaxAd ad) {}
}
