// Stand-in for Firestore's call provider: the options every call is made with.
package b9;

import io.grpc.CallOptions;

public final class o_2 {
    public final CallOptions c;

    public o_2(CallOptions options) {
        c = options;
    }
}
