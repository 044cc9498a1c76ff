// Stand-in for Firebase Storage's task scheduler.
package g9;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class i_2 {
    public static final ThreadPoolExecutor c = new ThreadPoolExecutor(2, 2, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
        Thread t = new Thread(r, "storage");
        t.setDaemon(true);
        return t;
    });
}
