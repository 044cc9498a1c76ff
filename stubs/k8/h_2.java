// Stand-in for Firebase's component registry: one component per type.
package k8;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    final Map<Class<?>, Object> b = new HashMap<>();

    public Object a(Class<?> type) {
        return b.get(type);
    }
}
