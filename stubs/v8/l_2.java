// Stand-in for Firestore's listen options.
package v8;

public final class l_2 {
    public static final class a_2 {
        public boolean a, b, c;
    }
}
