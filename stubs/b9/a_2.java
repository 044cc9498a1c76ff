// Stand-in for Firestore's stream: runs its callbacks in order and knows whether it is open.
package b9;

public final class a_2 {
    public boolean b;

    public void a(Runnable callback) {
        callback.run();
    }

    public static final class c_2 implements q_2 {
        public final a_2 a;

        public c_2(a_2 stream) {
            a = stream;
        }
    }
}
