// Stand-in for Firestore's direct executor: runs each task on the calling thread.
package c9;

import java.util.concurrent.Executor;

public final class f_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
