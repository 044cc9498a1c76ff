// Stand-in for Firestore's call listener: the channel, the stream callback and the call it listens to.
package b9;

import io.grpc.ClientCall;

public final class k_2 extends ClientCall.Listener {
    public final m_2 a;
    public final q_2 b;
    public final ClientCall[] c;

    public k_2(m_2 channel, q_2 callback, ClientCall[] calls) {
        a = channel;
        b = callback;
        c = calls;
    }
}
