// Stand-in for one Firestore document of a query result: its key and fields.
package com.google.firebase.firestore;

import java.util.Map;

public final class QueryDocumentSnapshot {
    public final y8.i_2 b;
    private final Map<String, Object> data;

    public QueryDocumentSnapshot(y8.i_2 key, Map<String, Object> data) {
        b = key;
        this.data = data;
    }

    /** The document's fields. */
    public Map<String, Object> a() {
        return data;
    }
}
