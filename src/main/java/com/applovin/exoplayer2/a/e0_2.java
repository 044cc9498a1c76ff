/*
 * Either forwards a stored target and int to a_2.w as a listener event, or, as l_2, rejects a
 * pending write batch by id in an x8.p store and returns the refreshed view for its keys.
 */
package com.applovin.exoplayer2.a;

import c9.l_2;

import com.applovin.exoplayer2.l.p;

import z8.g_2;

public final class e0_2 implements p.a_2, l_2 {
    public final Object d;
    public final int c;

    public e0_2(Object target, int value) {
        this.d = target;
        this.c = value;
    }

    @Override
    public final Object get() {
        x8.p store = (x8.p) this.d;
        int batchId = this.c;
        g_2 batch = store.c.f(batchId);
        // An unknown batch id fails this check before the store is changed at all.
        e.a_2.k(batch != null, "Attempt to reject nonexistent batch!");
        store.c.h(batch);
        store.c.a();
        store.d.d(batchId);
        store.f.i(batch.a());
        return store.f.c(batch.a());
    }

    @Override
    public final void invoke(Object listener) {
        a_2.w((b_2.a_2) this.d, this.c, (b_2) listener);
    }
}
