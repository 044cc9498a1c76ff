// Stand-in for the AppLovin SDK entry point (not served): initialising succeeds at once, no network.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    /**
     * Unlike AppLovin's shared instance, this stub returns a new object on every call.
     */
    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }

    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
