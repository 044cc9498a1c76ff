// Stand-in for Firestore's local store, in memory: mutation queue, overlays by batch id, document cache, documents view.
package x8;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import y8.j_2;
import y8.t_2;

public final class p {
    public final x0_2 c = new x0_2();
    public final Overlays d = new Overlays();
    public final Cache e_4 = new Cache();
    public final k_2 f = new k_2(this);

    public static final class Overlays extends HashMap<Integer, Set<j_2>> {
        public void d(int batchId) {
            remove(batchId);
        }
    }

    public static final class Cache {
        public final Map<j_2, y8.p> a = new HashMap<>();
        public final Map<j_2, t_2> b = new HashMap<>();

        /** A copy of the cached document, or an invalid one when none is cached. */
        public y8.p a(j_2 key) {
            y8.p doc = a.get(key);
            return doc == null ? new y8.p(key) : doc.a();
        }

        public void c(y8.p doc, t_2 readTime) {
            // Unlike Firestore's cache, this stub does not reject a zero read time.
            a.put(doc.b, doc.a());
            b.put(doc.b, readTime);
        }
    }
}
