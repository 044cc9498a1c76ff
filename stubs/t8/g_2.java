// Stand-in for Firestore's one-shot get: the first answer completes the task.
package t8;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.function.BiConsumer;

public final class g_2 implements BiConsumer<QuerySnapshot, Exception> {
    public final TaskCompletionSource<QuerySnapshot> a;
    public final TaskCompletionSource<v8.w_2> b;

    public g_2(TaskCompletionSource<QuerySnapshot> source, TaskCompletionSource<v8.w_2> registration) {
        a = source;
        b = registration;
    }

    @Override
    public void accept(QuerySnapshot snapshot, Exception error) {
        // Unlike Firestore, this stub never removes the registration in b after the first answer.
        if (error != null) a.trySetException(error);
        else a.trySetResult(snapshot);
    }
}
