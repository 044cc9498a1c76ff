// Stand-in for FirebaseApp: one default app whose backend is a local data folder.
package k8;

import com.google.firebase.firestore.d_2;

import java.io.File;

public final class c_2 {
    private static c_2 instance;
    public final String name = "[DEFAULT]";
    public final h_2 d = new h_2();

    private c_2() {
        d.b.put(d_2.class, new d_2(this, "local"));
    }

    /** The default app, made on first use. */
    public static synchronized c_2 b() {
        if (instance == null) instance = new c_2();
        return instance;
    }

    /** Checks that the app is not deleted: apps are never deleted here. */
    public void a() {
    }

    /** The data folder: system property firebase.data.dir, else stubs/firebase-data of the working folder. */
    public static File dataDir() {
        return new File(System.getProperty("firebase.data.dir", "stubs/firebase-data")).getAbsoluteFile();
    }
}
