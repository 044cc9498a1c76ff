/*
 * Forwards a stored target and int to a_2.S as a listener event, or, as a Tasks Continuation,
 * checks a finished token fetch against the provider's current token counter.
 */
package com.applovin.exoplayer2.a;

import c9.k_2;

import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class g0_2 implements p.a_2, Continuation {
    public final int c;
    public final Object d;

    public g0_2(Object target, int value) {
        this.d = target;
        this.c = value;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.S((b_2.a_2) this.d, this.c, (b_2) listener);
    }

    @Override
    public final Object then(Task task) {
        u8.b_2 provider = (u8.b_2) this.d;
        int tokenCounter = this.c;
        // Holding the provider's lock keeps g from changing while the stored counter is compared
        // with it.
        synchronized (provider) {
            // A counter captured before a token change no longer equals g, so the stale result is
            // dropped and the fetch restarts through provider.y(); for example, a stored 3 while g
            // is 4 means a retry.
            if (tokenCounter == provider.g) {
                if (task.isSuccessful()) {
                    // The result must be non-null; its token is the answer.
                    return com.google.android.gms.tasks.Tasks.forResult(Objects.requireNonNull((n8.a_2) task.getResult()).a);
                }
                // A failed fetch for the current counter passes its exception on unchanged.
                return com.google.android.gms.tasks.Tasks.forException(task.getException());
            }
            k_2.c("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
            return provider.y();
        }
    }
}
