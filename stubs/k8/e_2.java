// Stand-in for FirebaseOptions: the app id.
package k8;

public final class e_2 {
    public final String b;

    public e_2(String appId) {
        b = appId;
    }
}
