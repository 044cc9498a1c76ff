// Stand-in for Firestore's document key: the document's path.
package y8;

public final class j_2 {
    public final String a;

    public j_2(String path) {
        // The path is not checked, unlike Firestore's rule that keys have an even number of
        // segments.
        a = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
