// Stand-in for Firestore's utilities: only its loaded marker is read.
package c9;

public final class p {
    public static final int a = 0;
}
