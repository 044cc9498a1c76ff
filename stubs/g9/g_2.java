// Stand-in for Firebase Storage's list-all step: gathers each page, then completes the source.
package g9;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.Executor;

public final class g_2 implements Continuation<d_2, Task<Void>> {
    public final h_2 a;
    public final List<h_2> b, c;
    public final Executor d;
    public final TaskCompletionSource<d_2> e;

    public g_2(h_2 ref, List<h_2> items, List<h_2> prefixes, Executor executor, TaskCompletionSource<d_2> source) {
        a = ref;
        b = items;
        c = prefixes;
        d = executor;
        e = source;
    }

    @Override
    public Task<Void> then(Task<d_2> page) {
        if (!page.isSuccessful()) {
            e.setException(page.getException());
            return Tasks.forException(page.getException());
        }
        d_2 result = page.getResult();
        b.addAll(result.b);
        c.addAll(result.a);
        if (result.c != null) return a.e(result.c).continueWithTask(d, this);
        e.setResult(new d_2(c, b, null));
        return Tasks.forResult(null);
    }
}
