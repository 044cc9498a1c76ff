// Stand-in for Firestore's query listener: the query, its options and where answers go.
package v8;

import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.List;

public final class c0_2 {
    public final b0_2 a;
    public final l_2.a_2 b;
    public final e_2<List<QueryDocumentSnapshot>> c;

    public c0_2(b0_2 query, l_2.a_2 options, e_2<List<QueryDocumentSnapshot>> listener) {
        a = query;
        b = options;
        c = listener;
    }
}
