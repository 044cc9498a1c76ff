// Stand-in for Firestore's async queue: one worker thread runs the client's tasks in order.
package c9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {
    public final Object a = new Object();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "firestore-queue");
        t.setDaemon(true);
        return t;
    });

    public void c(Runnable task) {
        synchronized (a) {
            worker.execute(task);
        }
    }
}
