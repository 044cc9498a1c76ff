// Stand-in for Firestore's mutation: sets the document to a value, or deletes it when the value is null.
package z8;

import y8.j_2;
import y8.p;

public final class f_2 {
    public final j_2 a;
    public final Object c;

    public f_2(j_2 key, Object value) {
        a = key;
        c = value;
    }

    /** Applies this acknowledged mutation to the document at the result's version. */
    public void b(p document, i_2 result) {
        // Transform results are ignored, unlike Firestore.
        document.d = result.a;
        document.e = c;
        document.c = c == null ? 3 : 2;
    }
}
