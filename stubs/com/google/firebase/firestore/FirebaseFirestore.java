// Stand-in for Firestore: documents are files of the local data folder (see k8.c_2.dataDir).
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    public final k8.c_2 a;
    /** The database id, also the client's lock. */
    public final Object b;
    public final String c;
    public final Object d, e, i;
    public final c9.b_2 f = new c9.b_2();
    public final c_2 g = new c_2();
    public v8.q_2 h;

    private FirebaseFirestore(k8.c_2 app, String databaseId, Object auth, Object appCheck, Object metadata) {
        a = app;
        b = databaseId;
        c = app.name;
        d = auth;
        e = appCheck;
        i = metadata;
    }

    public static FirebaseFirestore a(String projectId, k8.c_2 app, Object auth, Object appCheck, d_2 component, Object metadata) {
        return new FirebaseFirestore(app, "projects/" + projectId + "/databases/(default)", auth, appCheck, metadata);
    }
}
