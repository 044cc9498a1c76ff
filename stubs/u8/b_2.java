// Stand-in for Firestore's auth credentials provider: the auth provider, its user listener and a token counter.
package u8;

import com.applovin.exoplayer2.a.g0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 {
    public o8.a_2 e;
    public c9.j_2<c_2> f;
    public int g;

    /** The current user. */
    public synchronized c_2 Q() {
        return new c_2(e == null ? null : e.a);
    }

    /** Asks the auth provider for a token; an answer that comes after a token change asks again. */
    public synchronized Task y() {
        if (e == null) return Tasks.forException(new IllegalStateException("No auth provider"));
        return e.d().continueWithTask(Runnable::run, new g0_2(this, g));
    }
}
