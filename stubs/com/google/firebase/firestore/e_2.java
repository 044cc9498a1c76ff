// Stand-in for a Firestore query over one collection.
package com.google.firebase.firestore;

public class e_2 {
    public final v8.b0_2 a;
    public final FirebaseFirestore b;

    public e_2(v8.b0_2 query, FirebaseFirestore firestore) {
        a = query;
        b = firestore;
    }

    /** A collection path has an odd number of segments. */
    public void a() {
        if (a.a.a.size() % 2 == 0) throw new IllegalArgumentException("Not a collection path: " + a.a);
    }
}
