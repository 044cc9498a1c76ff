// Stand-in for Firestore's assertions.
package e;

public final class a_2 {
    public static void k(boolean condition, String message, Object... args) {
        // A failed check throws IllegalStateException in this stub, unlike Firestore, which throws
        // AssertionError.
        if (!condition) throw new IllegalStateException(String.format(message, args));
    }
}
