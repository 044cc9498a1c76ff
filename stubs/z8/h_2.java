// Stand-in for Firestore's result of a written batch: commit version, results, stream token, document versions.
package z8;

import java.util.List;
import java.util.Map;

import y8.j_2;
import y8.t_2;

public final class h_2 {
    public final g_2 a;
    public final t_2 b;
    public final List<i_2> c;
    public final Object d;
    public final Versions e;

    public h_2(g_2 batch, t_2 commitVersion, List<i_2> results, Object streamToken, Map<j_2, t_2> docVersions) {
        a = batch;
        b = commitVersion;
        // The result count is not checked against the mutations, unlike Firestore.
        c = results;
        d = streamToken;
        e = new Versions(docVersions);
    }

    public static final class Versions {
        private final Map<j_2, t_2> map;

        Versions(Map<j_2, t_2> map) {
            this.map = map;
        }

        public t_2 c(j_2 key) {
            return map.get(key);
        }
    }
}
