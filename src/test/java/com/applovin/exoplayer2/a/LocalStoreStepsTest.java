/*
 * Exercises steps of a local store against an in-memory store object: acknowledging a write batch,
 * rejecting one, recording a data migration in SQLite, and decoding batch rows from a cursor. The
 * helper ack puts the batch into the store's queue and its id index before building the
 * acknowledgement, so each step starts from the state a written batch would leave. The first test
 * follows the success paths. The second checks that bad acknowledgements throw without removing
 * the batch, and that a stored exception is rethrown unchanged.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import app.listeners.MultiCallback;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import x8.f1_2;
import x8.p;
import x8.x0_2;
import y8.j_2;
import y8.t_2;
import z8.f_2;
import z8.g_2;
import z8.h_2;
import z8.i_2;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreStepsTest {
    private final p store = new p();
    private final j_2 k1 = new j_2("c/1");
    private final j_2 k2 = new j_2("c/2");
    /**
     * Batch 7 writes k1 twice; the later value "C" is the one expected to remain.
     */
    private final g_2 batch = new g_2(7, Arrays.asList(new f_2(k1, "A"), new f_2(k2, "B"), new f_2(k1, "C")));

    /**
     * Builds one result with a version and optional extra values; a batch needs one result per
     * write, since two results for three writes throws.
     */
    private static i_2 result(long version, Object... transforms) {
        return new i_2(new t_2(version), Arrays.asList(transforms));
    }

    /**
     * Queues the batch and indexes it under id 7 before returning an acknowledgement with commit
     * version 10 and a token.
     */
    private h_2 ack(List<i_2> results, Map<j_2, t_2> versions) {
        store.c.b.add(batch);
        store.d.put(7, batch.a());
        return new h_2(batch, new t_2(10), results, "token", versions);
    }

    private static Cursor row(Object... values) {
        // Column names are cut to the number of values, so row(42L) gives a one-column cursor and
        // row(3, bytes) a two-column one; moveToFirst places it on the only row.
        MatrixCursor cursor = new MatrixCursor(Arrays.asList("a", "b").subList(0, values.length).toArray(new String[0]));
        cursor.addRow(values);
        cursor.moveToFirst();
        return cursor;
    }

    @Test
    public void localStoreSteps() {
        // k2 is already stored at version 9 with value "old", which is newer than the version 5
        // the acknowledgement reports for it.
        y8.p newer = new y8.p(k2);
        newer.c = 2;
        newer.d = new t_2(9);
        newer.e = "old";
        store.e_4.c(newer, new t_2(9));
        Map<j_2, t_2> versions = new HashMap<>();
        versions.put(k1, new t_2(6));
        versions.put(k2, new t_2(5));
        // Three results for three writes; the map gives k1 version 6 and k2 version 5.
        Map<?, ?> view = (Map<?, ?>) new d0_2(store, ack(Arrays.asList(result(5, "x"), result(5), result(6)), versions)).get();
        y8.p doc = (y8.p) view.get(k1);
        assertEquals("C", doc.e);
        assertEquals(6, doc.d.a);
        // k1's stored read version becomes the commit version 10, separate from the document's own
        // version 6.
        assertEquals(10, store.e_4.b.get(k1).a);
        // k2 keeps "old" because its stored version 9 is above the acknowledged 5, so the older
        // write is not applied.
        assertEquals("old", ((y8.p) view.get(k2)).e);
        // After the acknowledgement the queue is empty, the token is kept, and the entry for id 7
        // is gone.
        assertTrue(store.c.b.isEmpty());
        assertEquals("token", store.c.c);
        assertFalse(store.d.containsKey(7));
        // The changed set holds k1 alone, since k2 was not overwritten.
        assertEquals(Collections.singleton(k1), store.f.a);

        // A batch that writes null for k2; rejecting it by id 8 returns a view keyed by k2 and
        // removes the batch from the queue.
        g_2 other = new g_2(8, Collections.singletonList(new f_2(k2, null)));
        store.c.b.add(other);
        assertEquals(Collections.singleton(k2), ((Map<?, ?>) new e0_2(store, 8).get()).keySet());
        assertTrue(store.c.b.isEmpty());

        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Selector 1 must create the data_migrations table against this database, or the insert
        // below would fail.
        new m0_2(new f1_2(db), 1).run();
        db.execSQL("INSERT INTO data_migrations VALUES ('m1')");
        assertEquals(1, db.rawQuery("SELECT * FROM data_migrations", null).getCount());

        // The bytes split on newlines into writes of the form path=value; a line without '=' gives
        // a write with a null value.
        g_2 read = (g_2) new MultiCallback(new x0_2()).apply(row(3, "a/1=x\nb/2".getBytes(StandardCharsets.UTF_8)));
        assertEquals(3, read.a);
        assertEquals(new j_2("a/1"), read.d.get(0).a);
        assertEquals("x", read.d.get(0).c);
        assertNull(read.d.get(1).c);
        // With a one-column cursor this function returns the long held in it.
        assertEquals(42L, k0_2.c.apply(row(42L)));
    }

    @Test
    public void batchRulesAndErrors() {
        Map<j_2, t_2> versions = new HashMap<>();
        versions.put(k1, new t_2(6));
        // versions has no entry for k2, so the acknowledgement lacks a version for a written key
        // and throws.
        d0_2 missingVersion = new d0_2(store, ack(Arrays.asList(result(5), result(5), result(6)), versions));
        assertThrows(IllegalStateException.class, missingVersion::get);
        // The failed acknowledgement leaves batch 7 queued and findable by its id.
        assertSame(batch, store.c.f(7));
        versions.put(k2, new t_2(5));
        // Two results for three writes also throws, and the batch stays queued.
        d0_2 tooFewResults = new d0_2(store, new h_2(batch, new t_2(10), Arrays.asList(result(5), result(5)), "t", versions));
        assertThrows(IllegalStateException.class, tooFewResults::get);
        assertSame(batch, store.c.f(7));
        // Rejecting an id with no queued batch throws and leaves the queue as it was.
        assertThrows(IllegalStateException.class, () -> new e0_2(store, 99).get());
        assertSame(batch, store.c.f(7));
        RuntimeException stored = new IllegalArgumentException("stored");
        // Selector 2 rethrows the exact exception it was built with, not a wrapper.
        assertSame(stored, assertThrows(RuntimeException.class, () -> new m0_2(stored, 2).run()));
    }
}
