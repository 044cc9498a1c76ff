/*
 * A one-shot CountDownTimer tied to the edit activity. After start() it fires onFinish once, and
 * its ticks are ignored.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;

// Loads the next interstitial ad once 40 seconds have passed
public final class InterstitialAdTimer extends CountDownTimer {
    public final EditElderexActivity activity;

    public InterstitialAdTimer(EditElderexActivity editElderexActivity) {
        // The total is 40000 ms with 1000 ms between ticks. Because onTick is empty, only the
        // total matters.
        super(40000, 1000);
        this.activity = editElderexActivity;
    }

    @Override
    public void onFinish() {
        this.activity.interstitialAd.loadAd();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
