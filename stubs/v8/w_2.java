// Stand-in for Firestore's listener registration.
package v8;

public final class w_2 {
    public final q_2 a;
    public final c0_2 b;
    public final e_2<?> c;

    public w_2(q_2 client, c0_2 listener, e_2<?> asyncListener) {
        a = client;
        b = listener;
        c = asyncListener;
    }
}
