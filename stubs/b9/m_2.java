// Stand-in for Firestore's channel: the header keys, the client name, the resource prefix and the extra headers.
package b9;

import io.grpc.Metadata;

public final class m_2 {
    public static final Metadata.Key<String> g = Metadata.Key.of("api-client", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> h = Metadata.Key.of("resource-prefix", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> i = Metadata.Key.of("request-params", Metadata.ASCII_STRING_MARSHALLER);
    public static final String j = "java/" + System.getProperty("java.version");
    public final String e;
    public final p f;

    public m_2(String resourcePrefix, p headers) {
        e = resourcePrefix;
        f = headers;
    }
}
