// Stand-in for Firebase's component runtime: only its loaded marker is read.
package p8;

public final class u_2 {
    public static final int c = 0;
}
