// Stand-in for Firestore's stream callbacks: kind 0 opens the stream.
package b9;

public final class b_2 implements Runnable {
    private final a_2.c_2 callback;
    private final int kind;

    public b_2(a_2.c_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) callback.a.b = true;
    }
}
