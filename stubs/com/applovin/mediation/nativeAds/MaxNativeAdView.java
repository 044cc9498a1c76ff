// Stand-in for the AppLovin MAX native ad view (not served): a plain placeholder labelled "Ad".
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {
    /**
     * Unlike MAX, this stub shows only a fixed grey "Ad" label.
     */
    public MaxNativeAdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setMinHeight(120);
        setText("Ad");
    }
}
