// Stand-in for the AppLovin MAX banner view (not served): no network; loadAd shows "Ad".
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MaxAdView extends TextView {
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub fetches nothing over the network, unlike MAX, and only labels itself "Ad".
     */
    public void loadAd() {
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
