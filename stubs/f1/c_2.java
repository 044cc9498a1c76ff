// Stand-in for a Firestore client step run on its queue; kind 3 starts a listen.
package f1;

public final class c_2 implements Runnable {
    public final Object a, b;
    public final int c;

    public c_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (c != 3) throw new UnsupportedOperationException("step " + c);
        ((v8.q_2) a).a((v8.c0_2) b);
    }
}
