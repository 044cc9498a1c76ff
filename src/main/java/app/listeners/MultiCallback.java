/*
 * Acts as one callback object for several unrelated interfaces, keeping a single untyped target
 * whose real type depends on which method is invoked. On the permission-result path it either sets
 * a shared AppState flag or shows a blocking dialog. On the SDK-initialization path it creates and
 * starts the splash screen's native ad loader, and SplashNativeAdListener receives the result.
 * Each method casts target to the type it needs, so an instance must only be registered for the
 * callback matching what it was built with; any other call throws ClassCastException.
 */
package app.listeners;

import android.app.AlertDialog;
import android.database.Cursor;

import com.obritec.DiwaliRangoliImages.Activity.SplashScreenActivity;
import com.obritec.GoodEveningImages.Fragments.FavoriteFragment;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;
import java.util.Objects;

import dialogs.PermissionDialogOkListener;
import common.AppState;
import kotlin.jvm.internal.Intrinsics;
import x8.x0_2;

public final class MultiCallback implements AppLovinSdk.SdkInitializationListener, ActivityResultCallback<Map<String, Boolean>>, com.applovin.exoplayer2.e.a_2.d_2, e9.a_2.a_3, c9.i_2 {

    /**
     * Holds a FavoriteFragment, a SplashScreenActivity or one of the other types cast below,
     * depending on which callback this instance serves.
     */
    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        FavoriteFragment fragment = (FavoriteFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        // Only the WRITE_EXTERNAL_STORAGE entry is acted on. Other permissions in the map are
        // ignored, and an empty map does nothing.
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (Intrinsics.areEqual(entry.getKey(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // A denied grant shows a non-cancelable dialog but does not reset
                // AppState.permissionGranted, so a true value left by an earlier grant stays.
                if (!entry.getValue()) {
                    new AlertDialog.Builder(fragment.requireContext()).setMessage("We need Storage Permission for save images in Device")
                            .setPositiveButton("OK", new PermissionDialogOkListener()).setCancelable(false).show();
                } else {
                    AppState.permissionGranted = true;
                }
            }
        }
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p) this.target).a(timeUs);
    }

    @Override
    public final Object apply(Object row) {
        x0_2 store = (x0_2) this.target;
        Cursor cursor = (Cursor) row;
        Objects.requireNonNull(store);
        return store.j(cursor.getInt(0), cursor.getBlob(1));
    }

    @Override
    public final void b(e9.b_2 provider) {
        u8.b_2 holder = (u8.b_2) this.target;
        // The inner lock on the same holder is reentrant, so it never blocks here. holder.e is
        // assigned before the listener is notified and before c() is called on it.
        synchronized (holder) {
            holder.e = (o8.a_2) provider.get();
            synchronized (holder) {
                holder.g++;
                c9.j_2<u8.c_2> listener = holder.f;
                if (listener != null) {
                    listener.a(holder.Q());
                }
            }
            holder.e.c();
        }
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.target;
        Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
        Intrinsics.checkNotNullParameter(appLovinSdkConfiguration, "configuration");
        (splashScreenActivity.nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", splashScreenActivity))
                .setNativeAdListener(new SplashNativeAdListener(splashScreenActivity));
        // The loader was stored on the activity just above, so this branch throws only if that
        // field was cleared in between. It is kept on the activity because SplashNativeAdListener
        // reads it back to destroy a replaced ad.
        MaxNativeAdLoader loader = splashScreenActivity.nativeAdLoader;
        if (loader != null) {
            loader.loadAd();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdLoader");
            throw null;
        }
    }
}
