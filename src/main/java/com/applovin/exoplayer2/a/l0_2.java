/*
 * Implements both listener forms over two stored values: the one-argument invoke forwards them to
 * a_2.k, and the two-argument invoke forwards them to a_2.M along with the flags.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p;

public final class l0_2 implements p.b_2, p.a_2 {
    public final Object c;
    public final Object d;

    public l0_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.k((b_2.a_2) this.c, (am) this.d, (b_2) listener);
    }

    @Override
    public final void invoke(Object listener, m_2 flags) {
        // The casts here differ from the other invoke: a_2 and an, instead of b_2.a_2 and am.
        a_2.M((a_2) this.c, (an) this.d, (b_2) listener, flags);
    }
}
