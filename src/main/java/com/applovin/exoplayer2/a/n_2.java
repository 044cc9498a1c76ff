/*
 * Forwards the stored target and value, plus the listener, to a_2.o with the value as an Exception
 * when the selector is 0, and otherwise to a_2.c with the value as a String.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

public final class n_2 implements p.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final Object e;

    public n_2(b_2.a_2 target, Object value, int selector) {
        this.c = selector;
        this.d = target;
        this.e = value;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.c) {
            case 0:
                a_2.o(this.d, (Exception) this.e, (b_2) listener);
                return;
            default:
                a_2.c(this.d, (String) this.e, (b_2) listener);
        }
    }
}
