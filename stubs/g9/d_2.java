// Stand-in for Firebase Storage's list result.
package g9;

import java.util.List;

public final class d_2 {
    public final List<h_2> a, b;
    public final String c;

    public d_2(List<h_2> prefixes, List<h_2> items, String pageToken) {
        a = prefixes;
        b = items;
        c = pageToken;
    }
}
