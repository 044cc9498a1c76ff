// Stand-in for Firestore's mutation batch: an id and its mutations in order.
package z8;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import y8.j_2;

public final class g_2 {
    public final int a;
    public final List<f_2> d;

    public g_2(int batchId, List<f_2> mutations) {
        a = batchId;
        d = mutations;
    }

    /** The keys the batch writes. */
    public Set<j_2> a() {
        Set<j_2> keys = new HashSet<>();
        for (f_2 m : d) keys.add(m.a);
        return keys;
    }
}
