// Stand-in for Firestore's user: the signed-in user id, or null when signed out.
package u8;

public final class c_2 {
    public final String a;

    public c_2(String uid) {
        a = uid;
    }
}
