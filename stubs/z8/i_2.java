// Stand-in for Firestore's mutation result: the version written and the transform results.
package z8;

import java.util.List;

import y8.t_2;

public final class i_2 {
    public final t_2 a;
    public final List<Object> b;

    public i_2(t_2 version, List<Object> transformResults) {
        a = version;
        b = transformResults;
    }
}
