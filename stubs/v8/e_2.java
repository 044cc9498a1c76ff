// Stand-in for Firestore's async listener: hands each event to its listener on the executor.
package v8;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class e_2<T> implements BiConsumer<T, Exception> {
    public final Executor a;
    public final BiConsumer<T, Exception> b;

    public e_2(Executor executor, BiConsumer<T, Exception> listener) {
        a = executor;
        b = listener;
    }

    @Override
    public void accept(T value, Exception error) {
        a.execute(() -> b.accept(value, error));
    }
}
