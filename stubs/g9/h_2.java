// Stand-in for a Firebase Storage reference: a file or folder under the data folder's storage/.
package g9;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class h_2 {
    final File root, file;
    public final Uri c;

    public h_2(File root, File file) {
        this.root = root;
        this.file = file;
        c = Uri.fromFile(file);
    }

    public h_2 a(String child) {
        return new h_2(root, new File(file, child));
    }

    public String b() {
        return file.getName();
    }

    public h_2 c() {
        return new h_2(root, root);
    }

    /** Lists this folder on the storage executor in one page: files are items, folders prefixes. */
    public Task<d_2> e(String pageToken) {
        TaskCompletionSource<d_2> page = new TaskCompletionSource<>();
        i_2.c.execute(() -> {
            List<h_2> prefixes = new ArrayList<>(), items = new ArrayList<>();
            File[] entries = file.listFiles();
            if (entries != null) {
                Arrays.sort(entries);
                for (File entry : entries) (entry.isDirectory() ? prefixes : items).add(new h_2(root, entry));
            }
            // The page token is ignored and no next token is given, so a listing always ends after
            // this one page, unlike Storage's paged lists.
            page.setResult(new d_2(prefixes, items, null));
        });
        return page.getTask();
    }
}
