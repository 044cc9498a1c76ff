/*
 * Runnable whose action is picked by the selector: 0 passes the payload to a_2.b0, 1 creates a
 * data_migrations table on the payload's database, and any other value rethrows the payload as a
 * RuntimeException.
 */
package com.applovin.exoplayer2.a;

import x8.f1_2;

public final class m0_2 implements Runnable {
    public final Object d;
    public final int c;

    public m0_2(Object payload, int selector) {
        this.c = selector;
        this.d = payload;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                a_2.b0((a_2) this.d);
                return;
            case 1:
                ((f1_2) this.d).a.execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))");
                return;
            default:
                // A payload that is not a RuntimeException fails here with ClassCastException
                // instead.
                throw (RuntimeException) this.d;
        }
    }
}
