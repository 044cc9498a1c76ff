/*
 * Starts SplashScreenActivity from the stored context when run. RestartSplashDialogListener posts
 * it after a delay.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.obritec.DiwaliRangoliImages.Activity.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartSplashRunnable implements Runnable {
    public final Context context;

    public StartSplashRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context launchContext = this.context;
        // A null context throws here before any launch is attempted.
        Intrinsics.checkNotNullParameter(launchContext, "$context");
        launchContext.startActivity(new Intent(launchContext, SplashScreenActivity.class));
    }
}
