// Stand-in for Firestore's executors.
package c9;

public final class g_2 {
    public static final f_2 b = new f_2();
}
