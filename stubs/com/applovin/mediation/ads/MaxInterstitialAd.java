// Stand-in for the AppLovin MAX interstitial (not served): no network; a load succeeds at once
// and showAd opens a dialog labelled "Ad". Tests may set failLoadsWith / failShowsWith.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public static MaxError failLoadsWith;
    public static MaxError failShowsWith;

    private final String unitId;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String unitId, Activity activity) {
        this.unitId = unitId;
        this.activity = activity;
        this.ad = () -> unitId;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public boolean isReady() { return ready; }

    /**
     * Unlike MAX, this stub makes no request and answers on the next main-loop turn, and a test
     * sets failLoadsWith to force onAdLoadFailed.
     */
    public void loadAd() {
        MaxError error = failLoadsWith;
        handler.post(() -> {
            if (listener == null) {
                ready = error == null;
            } else if (error != null) {
                listener.onAdLoadFailed(unitId, error);
            } else {
                ready = true;
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd() {
        MaxError error = failShowsWith != null ? failShowsWith : ready ? null : new MaxError(-1, "not ready");
        handler.post(() -> {
            if (error != null) {
                if (listener != null) listener.onAdDisplayFailed(ad, error);
                return;
            }
            ready = false;
            Dialog dialog = new Dialog(activity);
            TextView label = new TextView(activity);
            label.setText("Ad");
            dialog.setContentView(label);
            dialog.show();
            if (listener == null) return;
            label.setOnClickListener(v -> listener.onAdClicked(ad));
            dialog.setOnDismissListener(d -> listener.onAdHidden(ad));
            listener.onAdDisplayed(ad);
        });
    }
}
