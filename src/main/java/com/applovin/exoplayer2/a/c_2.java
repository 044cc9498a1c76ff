/*
 * Dispatches a listener event by forwarding the stored target and argument, together with the
 * listener cast to b_2, to one of two static a_2 methods chosen by the selector fixed at
 * construction.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p;

public final class c_2 implements p.a_2 {
    public final b_2.a_2 d;
    public final e_2 e;
    public final int c;

    public c_2(b_2.a_2 target, e_2 argument, int selector) {
        this.c = selector;
        this.d = target;
        this.e = argument;
    }

    @Override
    public final void invoke(Object listener) {
        // Selector 0 goes to a_2.G; every other value, not just 1, falls through to a_2.j0.
        switch (this.c) {
            case 0:
                a_2.G(this.d, this.e, (b_2) listener);
                return;
            default:
                a_2.j0(this.d, this.e, (b_2) listener);
                return;
        }
    }
}
