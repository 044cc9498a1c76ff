// Stand-in for Firebase Storage: the files under storage/ of the data folder (see k8.c_2.dataDir).
package com.google.firebase.storage;

import java.io.File;

public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public g9.h_2 getReference() {
        File root = new File(k8.c_2.dataDir(), "storage");
        return new g9.h_2(root, root);
    }
}
