// Stand-in for Firestore's component: one FirebaseFirestore per database name.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final k8.c_2 b;
    public final String c;
    /** Auth, app check and metadata providers: none on this machine. */
    public final Object d = null, e = null, f = null;

    public d_2(k8.c_2 app, String projectId) {
        b = app;
        c = projectId;
    }
}
