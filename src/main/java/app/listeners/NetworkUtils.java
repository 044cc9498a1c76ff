/*
 * Reports whether the device has an active network carried over Wi-Fi, cellular or Ethernet. From
 * API 23 it inspects the active network's capabilities; on older releases it checks the legacy
 * NetworkInfo type instead. Only the transport kind is tested, not whether the internet is
 * actually reachable.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkUtils {
    public static final boolean isNetworkAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A missing ConnectivityManager or no active network yields false.
            Network network = connectivityManager == null ? null : connectivityManager.getActiveNetwork();
            if (network == null) return false;
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            Integer downstreamKbps = capabilities == null ? null : capabilities.getLinkDownstreamBandwidthKbps();
            // When capabilities are null, this check throws NullPointerException rather than
            // returning false.
            Intrinsics.checkNotNull(downstreamKbps);
            // Cellular, Wi-Fi or Ethernet transport
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        } else {
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    // Any other connection type, such as Bluetooth, falls through and gives false.
                    int type = networkInfo.getType();
                    // Mobile, Wi-Fi or Ethernet connection
                    return (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET);
                }
            }
            return false;
        }
    }
}
