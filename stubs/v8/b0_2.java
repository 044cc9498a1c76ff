// Stand-in for Firestore's core query: the collection's path.
package v8;

public final class b0_2 {
    public final y8.r_2 a;

    public b0_2(y8.r_2 path) {
        a = path;
    }
}
