// Stand-in for Firestore's mutation queue: holds batches in memory and decodes a stored row into a batch.
package x8;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import y8.j_2;
import z8.f_2;
import z8.g_2;

public final class x0_2 {
    public final List<g_2> b = new ArrayList<>();
    public Object c;

    /** Checks that the batches stay in ascending id order. */
    public void a() {
        for (int i = 1; i < b.size(); i++) {
            if (b.get(i - 1).a >= b.get(i).a) throw new IllegalStateException("Batches out of order");
        }
    }

    /** Acknowledges a batch and keeps the stream token of its write. */
    public void e(g_2 batch, Object streamToken) {
        // The batch is ignored here; Firestore first checks that it comes next in order.
        c = streamToken;
    }

    public g_2 f(int batchId) {
        for (g_2 batch : b) if (batch.a == batchId) return batch;
        return null;
    }

    public void h(g_2 batch) {
        b.remove(batch);
    }

    /** A batch from its id and its stored bytes: one mutation a line, "path=value", or "path" for a delete. */
    public g_2 j(int batchId, byte[] bytes) {
        List<f_2> mutations = new ArrayList<>();
        // Reads plain text, unlike the serialized write batch that Firestore stores.
        for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
            int eq = line.indexOf('=');
            mutations.add(eq < 0 ? new f_2(new j_2(line), null) : new f_2(new j_2(line.substring(0, eq)), line.substring(eq + 1)));
        }
        return new g_2(batchId, mutations);
    }
}
