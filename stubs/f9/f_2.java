// Stand-in for Firebase's user agent: a part of it read from a value (the device's context).
package f9;

public final class f_2 {
    public interface a_2 {
        String b(Object value);
    }
}
