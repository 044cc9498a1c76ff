// Stand-in for Firebase Auth's internal provider: a signed-in user id, tokens issued in memory.
package o8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 {
    public final String a;
    public boolean b;
    private int issued;

    public a_2(String uid) {
        a = uid;
    }

    /** Starts listening for token changes. */
    public void c() {
        b = true;
    }

    public synchronized Task<n8.a_2> d() {
        // Tokens here are plain uid:count strings, not the signed tokens Firebase Auth issues.
        return Tasks.forResult(new n8.a_2(a + ":" + ++issued));
    }
}
