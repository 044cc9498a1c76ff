// Stand-in for Firestore's document key: the document's path.
package y8;

public final class i_2 {
    public final r_2 c;

    public i_2(r_2 path) {
        c = path;
    }
}
