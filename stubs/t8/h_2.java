// Stand-in for Firestore's query listener wrapper: documents in, QuerySnapshot out.
package t8;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.e_2;

import java.util.List;
import java.util.function.BiConsumer;

public final class h_2 implements BiConsumer<List<QueryDocumentSnapshot>, Exception> {
    public final e_2 a;
    public final BiConsumer<QuerySnapshot, Exception> b;

    public h_2(e_2 query, BiConsumer<QuerySnapshot, Exception> listener) {
        a = query;
        b = listener;
    }

    @Override
    public void accept(List<QueryDocumentSnapshot> documents, Exception error) {
        b.accept(error == null ? new QuerySnapshot(documents) : null, error);
    }
}
