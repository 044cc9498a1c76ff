// Stand-in for Firestore's logger.
package c9;

import android.util.Log;

public final class k_2 {
    public static void c(String tag, String message) {
        Log.d(tag, message);
    }
}
