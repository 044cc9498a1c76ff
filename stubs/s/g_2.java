// Stand-in for the helper of enums kept as ints 1..n (0 is null): equality and ordinal.
package s;

public final class g_2 {
    public static boolean b(int value, int other) {
        if (value == 0) throw new NullPointerException();
        return value == other;
    }

    public static int c(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }
}
