// Stand-in for Firestore's local documents view: the cached documents, and the keys whose overlays were recalculated.
package x8;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import y8.j_2;

public final class k_2 {
    private final p store;
    public final Set<j_2> a = new HashSet<>();

    k_2(p store) {
        this.store = store;
    }

    public void i(Set<j_2> keys) {
        // Only records the keys; Firestore recomputes and saves their overlays.
        a.addAll(keys);
    }

    public Map<j_2, y8.p> c(Set<j_2> keys) {
        Map<j_2, y8.p> docs = new HashMap<>();
        for (j_2 key : keys) docs.put(key, store.e_4.a(key));
        return docs;
    }
}
