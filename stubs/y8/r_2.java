// Stand-in for Firestore's resource path: slash-separated segments.
package y8;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    public final List<String> a;

    private r_2(List<String> segments) {
        a = segments;
    }

    public static r_2 m(String path) {
        List<String> segments = new ArrayList<>();
        // Empty segments are skipped; Firestore rejects paths containing "//".
        for (String s : path.split("/")) if (!s.isEmpty()) segments.add(s);
        return new r_2(segments);
    }

    /** This path with one more segment. */
    public r_2 a(String segment) {
        List<String> segments = new ArrayList<>(a);
        segments.add(segment);
        return new r_2(segments);
    }

    /** The last segment. */
    public String e() {
        return a.get(a.size() - 1);
    }

    @Override
    public String toString() {
        return String.join("/", a);
    }
}
