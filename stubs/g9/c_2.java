// Stand-in for Firebase Storage's download URL step: the URL is the file's URI.
package g9;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;

public final class c_2 implements Runnable {
    public final h_2 a;
    public final TaskCompletionSource<Uri> b;

    public c_2(h_2 ref, TaskCompletionSource<Uri> source) {
        a = ref;
        b = source;
    }

    @Override
    public void run() {
        if (a.file.isFile()) b.setResult(a.c);
        else b.setException(new FileNotFoundException("Object does not exist at location " + a.c));
    }
}
