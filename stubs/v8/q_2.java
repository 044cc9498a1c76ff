// Stand-in for the Firestore client: a collection is a folder of the data folder, each
// <id>.properties file in it a document; "file:" values with a relative path name a file of the data folder.
package v8;

import android.net.Uri;

import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class q_2 {
    public final k8.c_2 a;
    public final i_2 b;
    public final com.google.firebase.firestore.c_2 c;
    public final c9.b_2 d;

    public q_2(k8.c_2 app, i_2 info, com.google.firebase.firestore.c_2 settings, Object auth, Object appCheck, c9.b_2 queue, Object metadata) {
        a = app;
        b = info;
        c = settings;
        d = queue;
    }

    /** Answers the listener with the collection's documents; a missing collection has none. */
    public void a(c0_2 listener) {
        File root = k8.c_2.dataDir();
        y8.r_2 path = listener.a.a;
        File[] files = new File(root, path.toString()).listFiles((dir, name) -> name.endsWith(".properties"));
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        try {
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    Properties fields = new Properties();
                    try (Reader reader = Files.newBufferedReader(file.toPath())) {
                        fields.load(reader);
                    }
                    Map<String, Object> data = new HashMap<>();
                    for (String key : fields.stringPropertyNames()) {
                        String value = fields.getProperty(key);
                        boolean local = value.startsWith("file:") && !value.startsWith("file:/");
                        // Every field comes back as a String here, whereas Firestore keeps
                        // numbers, booleans and nested maps typed.
                        data.put(key, local ? Uri.fromFile(new File(root, value.substring(5))).toString() : value);
                    }
                    String id = file.getName().substring(0, file.getName().length() - ".properties".length());
                    documents.add(new QueryDocumentSnapshot(new y8.i_2(path.a(id)), data));
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            listener.c.accept(null, e);
            return;
        }
        // The listener gets this one answer only, while Firestore keeps sending snapshots as the
        // documents change.
        listener.c.accept(documents, null);
    }
}
