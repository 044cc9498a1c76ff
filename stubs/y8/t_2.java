// Stand-in for Firestore's snapshot version: a point in time, ordered.
package y8;

public final class t_2 implements Comparable<t_2> {
    public final long a;

    public t_2(long micros) {
        a = micros;
    }

    @Override
    public int compareTo(t_2 o) {
        return Long.compare(a, o.a);
    }
}
