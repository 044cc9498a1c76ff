/*
 * When a Task yielding a gRPC ClientCall completes, stores the call in the one-element array and
 * starts it with a b9.k_2 listener and a freshly built header set. It then requests one message.
 * The same array is passed to the listener built here, so it is filled before the call starts.
 * invoke instead forwards the three stored values to a_2.J.
 */
package com.applovin.exoplayer2.a;

import b9.h_2;
import b9.m_2;
import b9.q_2;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.grpc.ClientCall;
import io.grpc.Metadata;

import java.util.Objects;

import s.g_2;

public final class h0_2 implements p.a_2, OnCompleteListener {
    public final Object c;
    public final Object d;
    public final Object e;

    @Override
    public final void onComplete(Task task) {
        m_2 provider = (m_2) c;
        ClientCall[] calls = (ClientCall[]) d;
        q_2 listener = (q_2) e;
        Metadata.Key<String> clientHeaderKey = m_2.g;
        Objects.requireNonNull(provider);
        // getResult rethrows when the task failed, so no call is started in that case.
        calls[0] = (ClientCall) task.getResult();
        ClientCall call = calls[0];
        b9.k_2 callListener = new b9.k_2(provider, listener, calls);
        // Build the request headers before starting the call
        Metadata headers = new Metadata();
        // The first header joins m_2.j with a fixed version string.
        headers.put(m_2.g, String.format("%s fire/%s grpc/", m_2.j, "24.2.1"));
        // The same provider.e value is written under both the m_2.h and m_2.i keys.
        headers.put(m_2.h, provider.e);
        headers.put(m_2.i, provider.e);
        b9.p metadataSource = provider.f;
        // Extra headers are added only when metadataSource is set and both of its suppliers a and
        // b currently return non-null values.
        if (metadataSource != null) {
            h_2 headerProvider = (h_2) metadataSource;
            if (headerProvider.a.get() != null && headerProvider.b.get() != null) {
                int code = g_2.c(headerProvider.a.get().a());
                // A code of 0 from g_2.c leaves this header out.
                if (code != 0) {
                    headers.put(h_2.d, Integer.toString(code));
                }
                headers.put(h_2.e, headerProvider.b.get().a());
                k8.e_2 options = headerProvider.c;
                if (options != null) {
                    String value = options.b;
                    // An empty options value is not sent, and a null options object skips this
                    // header as well.
                    if (value.length() != 0) {
                        headers.put(h_2.f, value);
                    }
                }
            }
        }
        // The header set must be complete at this point, because start sends it with the call.
        call.start(callListener, headers);
        b9.a_2.c_2 streamCallback = (b9.a_2.c_2) listener;
        // Hands a new b9.b_2 built with 0 to the callback's a field before the first message is
        // requested.
        streamCallback.a.a(new b9.b_2(streamCallback, 0));
        // Asks gRPC to deliver a single inbound message; further messages need later request
        // calls.
        calls[0].request(1);
    }

    public h0_2(Object first, Object second, Object third) {
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.J((b_2.a_2) c, (j_2) d, (com.applovin.exoplayer2.h.m_2) e, (b_2) listener);
    }
}
