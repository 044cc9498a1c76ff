/*
 * Either fans one e9.b_2 value out to two stored listeners, or forwards a stored target and
 * argument to a_2 as a listener event chosen by the selector.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

public final class j0_2 implements p.a_2, e9.a_2.a_3 {
    public final int c;
    public final Object d;
    public final Object e;

    public j0_2(Object first, Object second, int selector) {
        this.c = selector;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void b(e9.b_2 value) {
        e9.a_2.a_3 firstListener = (e9.a_2.a_3) this.d;
        e9.a_2.a_3 secondListener = (e9.a_2.a_3) this.e;
        // The first listener runs before the second, and an exception thrown by the first stops
        // the second from running.
        firstListener.b(value);
        secondListener.b(value);
    }

    @Override
    public final void invoke(Object listener) {
        // Selector 0 sends a com.applovin.exoplayer2.g.a_2 to a_2.d0; any other value sends an
        // Exception to a_2.x.
        switch (this.c) {
            case 0:
                a_2.d0((b_2.a_2) this.d, (com.applovin.exoplayer2.g.a_2) this.e, (b_2) listener);
                return;
            default:
                a_2.x((b_2.a_2) this.d, (Exception) this.e, (b_2) listener);
                return;
        }
    }
}
