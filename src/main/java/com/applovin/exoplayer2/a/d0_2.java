/*
 * Serves two unrelated roles through two untyped fields. As a listener event, invoke forwards them
 * to a_2.s. As l_2, get applies an acknowledged write batch to an x8.p store: it updates each
 * document in the batch whose cached version is older than the acknowledged one, then removes the
 * batch. It then refreshes the documents view for keys whose write result carried a non-empty
 * list, and returns the view's result for all of the batch's keys. Which method works depends on
 * what the constructor received; calling the other one fails with ClassCastException.
 */
package com.applovin.exoplayer2.a;

import c9.l_2;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import x8.k_2;

import y8.j_2;
import y8.t_2;

import z8.f_2;
import z8.g_2;
import z8.h_2;
import z8.i_2;

public final class d0_2 implements p.a_2, l_2 {
    public final Object c;
    public final Object d;

    @Override
    public final Object get() {
        x8.p store = (x8.p) c;
        h_2 batchResult = (h_2) d;
        // Fails fast with NullPointerException when the first field is null, before any store call
        // is made.
        Objects.requireNonNull(store);
        g_2 batch = batchResult.a;
        store.c.e(batch, batchResult.d);
        // Apply the write results to every document of the batch whose cached version is older
        Iterator iterator = ((HashSet) batch.a()).iterator();
        while (iterator.hasNext()) {
            j_2 key = (j_2) iterator.next();
            y8.p document = store.e_4.a(key);
            t_2 version = batchResult.e.c(key);
            e.a_2.k(version != null, "docVersions should contain every doc in the write.");
            // Only a cached version strictly lower than the version recorded for the batch is
            // updated; documents that are equal or newer are left untouched.
            if (document.d.compareTo(version) < 0) {
                int size = batch.d.size();
                List<i_2> results = batchResult.c;
                // Results are matched to mutations by index, so both lists must have equal length;
                // this check runs once for each stale document.
                e.a_2.k(results.size() == size, "Mismatch between mutations length (%d) and results length (%d)", size,
                        results.size());
                for (int i = 0; i < size; i++) {
                    f_2 mutation = batch.d.get(i);
                    // Only mutations whose key equals this document's key are applied, in batch
                    // order; for example, a batch of three mutations with two on this key applies
                    // both, first to last.
                    if (mutation.a.equals(document.b)) {
                        mutation.b(document, results.get(i));
                    }
                }
                // The document is saved with the batch's b value only when s.g_2.b(document.c, 1)
                // returns false.
                if (!s.g_2.b(document.c, 1)) {
                    store.e_4.c(document, batchResult.b);
                }
            }
        }
        // The batch is removed and c.a() is called only after every document in it has been
        // processed.
        store.c.h(batch);
        store.c.a();
        store.d.d(batchResult.a.a);
        k_2 documentsView = store.f;
        HashSet changedKeys = new HashSet();
        // A key is collected only when the result at the same index has a non-empty b list, which
        // again relies on results and mutations lining up by index.
        for (int i = 0; i < batchResult.c.size(); i++) {
            if (!batchResult.c.get(i).b.isEmpty()) {
                changedKeys.add(batchResult.a.d.get(i).a);
            }
        }
        documentsView.i(changedKeys);
        // Reads back from store.f over all keys of the batch, not just the changed ones.
        return store.f.c(batchResult.a.a());
    }

    public d0_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.s((b_2.a_2) c, (e_2) d, (b_2) listener);
    }
}
