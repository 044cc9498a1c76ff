// Stand-in for a Firestore collection reference: a query over all of the collection's documents.
package t8;

import com.google.firebase.firestore.FirebaseFirestore;

public final class b_2 extends com.google.firebase.firestore.e_2 {
    public b_2(y8.r_2 path, FirebaseFirestore firestore) {
        super(new v8.b0_2(path), firestore);
    }
}
