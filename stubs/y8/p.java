// Stand-in for Firestore's mutable document: key, state (1 invalid, 2 found, 3 deleted), version and value.
package y8;

public final class p {
    public final j_2 b;
    public int c = 1;
    public t_2 d = new t_2(0);
    public Object e;

    public p(j_2 key) {
        b = key;
    }

    public p a() {
        p copy = new p(b);
        copy.c = c;
        copy.d = d;
        copy.e = e;
        return copy;
    }
}
