// Stand-in for Firebase Auth's token result.
package n8;

public final class a_2 {
    public final String a;

    public a_2(String token) {
        a = token;
    }
}
