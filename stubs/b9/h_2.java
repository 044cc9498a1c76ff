// Stand-in for Firestore's extra headers: heartbeat code, user agent and app id.
package b9;

import io.grpc.Metadata;

import e9.b_2;
import k8.e_2;

public final class h_2 implements p {
    public static final Metadata.Key<String> d = Metadata.Key.of("heartbeat-code", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> e = Metadata.Key.of("user-agent-client", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> f = Metadata.Key.of("app-id", Metadata.ASCII_STRING_MARSHALLER);
    public final b_2<Heartbeat> a;
    public final b_2<UserAgent> b;
    public final e_2 c;

    public h_2(b_2<Heartbeat> heartbeat, b_2<UserAgent> userAgent, e_2 options) {
        a = heartbeat;
        b = userAgent;
        c = options;
    }

    /** The heartbeat kind, an enum kept as an int 1..n. */
    public interface Heartbeat {
        int a();
    }

    public interface UserAgent {
        String a();
    }
}
