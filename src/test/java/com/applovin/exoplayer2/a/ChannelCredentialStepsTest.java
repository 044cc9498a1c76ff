/*
 * Runs several small callback classes by hand with already finished Tasks and checks what each one
 * leaves behind. It uses a recording ClientCall and a Channel that logs its arguments and always
 * returns that call. Since one Call instance serves every step, its headers and request count come
 * from the latest start. The second test covers the edge cases: a matching int for g0_2, missing
 * or empty header inputs, a failed call task, and a throwing first listener.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.listeners.MultiCallback;

import b9.a_2;
import b9.h_2;
import b9.m_2;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import k8.e_2;
import u8.b_2;
import u8.c_2;

@RunWith(RobolectricTestRunner.class)
public class ChannelCredentialStepsTest {
    /**
     * Records the listener and headers passed to start and adds up request counts. The other
     * methods do nothing, so no message is ever sent.
     */
    static final class Call extends ClientCall<Object, Object> {
        Listener<Object> listener;
        Metadata headers;
        int requested;

        @Override public void start(Listener<Object> l, Metadata h) { listener = l; headers = h; }
        @Override public void request(int n) { requested += n; }
        @Override public void cancel(String m, Throwable t) {}
        @Override public void halfClose() {}
        @Override public void sendMessage(Object m) {}
    }

    private final Call call = new Call();
    private final a_2 stream = new a_2();
    /**
     * A single slot where h0_2 is expected to store the call it starts.
     */
    private final ClientCall[] calls = new ClientCall[1];
    /**
     * The channel's two arguments go in first, so anything added later starts at index 2.
     */
    private final List<Object> seen = new ArrayList<>();

    private Metadata start(h_2 extra, Task<?> task) {
        new h0_2(new m_2("projects/p", extra), calls, new a_2.c_2(stream)).onComplete(task);
        return call.headers;
    }

    private static h_2 extra(int heartbeat, String appId) {
        return new h_2(() -> () -> heartbeat, () -> () -> "agent/1", new e_2(appId));
    }

    private b_2 provider(String uid, int counter) {
        b_2 provider = new b_2();
        provider.e = new o8.a_2(uid);
        provider.g = counter;
        return provider;
    }

    @Test
    public void channelAndCredentialSteps() {
        MethodDescriptor.Marshaller<Object> m = new MethodDescriptor.Marshaller<Object>() {
            @Override public InputStream stream(Object v) { return null; }
            @Override public Object parse(InputStream s) { return null; }
        };
        MethodDescriptor<Object, Object> method = MethodDescriptor.newBuilder(m, m).setType(MethodDescriptor.MethodType.UNARY).setFullMethodName("s/m").build();
        CallOptions options = CallOptions.DEFAULT.withAuthority("local");
        Channel channel = new Channel() {
            @Override public <Q, R> ClientCall<Q, R> newCall(MethodDescriptor<Q, R> d, CallOptions o) {
                seen.add(d);
                seen.add(o);
                return (ClientCall<Q, R>) (ClientCall) call;
            }
            @Override public String authority() { return "local"; }
        };
        // Expects the channel to receive exactly this method and these options, and the task
        // result to be that very call.
        assertSame(call, ((Task<?>) new f0_2(new b9.o_2(options), method, 0).then(Tasks.forResult(channel))).getResult());
        assertEquals(Arrays.asList(method, options), seen);

        // With 0 here against the provider's g of 1, a failed task is expected to come back
        // successful. The second test shows that 1 passes the failure through.
        Task<?> stale = (Task<?>) new g0_2(provider("u1", 1), 0).then(Tasks.forException(new Exception("late")));
        assertTrue(stale.isSuccessful());

        Metadata headers = start(extra(3, "app-1"), Tasks.forResult(call));
        assertSame(call, calls[0]);
        assertEquals(String.format("%s fire/%s grpc/", m_2.j, "24.2.1"), headers.get(m_2.g));
        assertEquals("projects/p", headers.get(m_2.h));
        assertEquals("projects/p", headers.get(m_2.i));
        // With heartbeat 3 the d header is expected to read "2", while the second test expects it
        // to be absent for 1.
        assertEquals("2", headers.get(h_2.d));
        assertEquals("agent/1", headers.get(h_2.e));
        assertEquals("app-1", headers.get(h_2.f));
        assertTrue(call.listener instanceof b9.k_2);
        // One start is expected to request exactly one message and to set stream.b.
        assertEquals(1, call.requested);
        assertTrue(stream.b);

        b_2 holder = new b_2();
        holder.f = seen::add;
        o8.a_2 auth = new o8.a_2("u2");
        // b receives a lambda that returns auth. Afterwards holder is expected to keep auth in e,
        // have g at 1, and pass a c_2 for "u2" to f, where it lands at index 2 of seen.
        new MultiCallback(holder).b(() -> auth);
        assertSame(auth, holder.e);
        assertEquals(1, holder.g);
        assertEquals("u2", ((c_2) seen.get(2)).a);
        assertTrue(auth.b);

        List<String> order = new ArrayList<>();
        // Both listeners are expected to run in the order they were passed, on the same supplied
        // value.
        new j0_2((e9.a_2.a_3) p -> order.add("first " + p.get()), (e9.a_2.a_3) p -> order.add("second " + p.get()), 0).b(() -> "v");
        assertEquals(Arrays.asList("first v", "second v"), order);
    }

    @Test
    public void tokenHeaderAndListenerRules() {
        Exception failure = new Exception("denied");
        // Here the int matches the provider's g of 1, so the failure must come back unchanged and
        // a token task must yield its text.
        assertSame(failure, ((Task<?>) new g0_2(provider("u1", 1), 1).then(Tasks.forException(failure))).getException());
        assertEquals("t", ((Task<?>) new g0_2(provider("u1", 1), 1).then(Tasks.forResult(new n8.a_2("t")))).getResult());

        Metadata headers = start(extra(1, ""), Tasks.forResult(call));
        assertFalse(headers.containsKey(h_2.d));
        // An empty app id is expected to drop the f header, just as heartbeat 1 drops the d
        // header.
        assertFalse(headers.containsKey(h_2.f));
        assertEquals("agent/1", headers.get(h_2.e));
        // With no h_2 at all, exactly three header keys are expected.
        assertEquals(3, start(null, Tasks.forResult(call)).keys().size());
        // These are reset because the earlier starts already stored the call and raised requested,
        // and the failing start must be seen to touch neither.
        calls[0] = null;
        call.requested = 0;
        // RuntimeExecutionException is the type Task.getResult throws for a failed task, wrapping
        // the cause.
        assertThrows(RuntimeExecutionException.class, () -> start(extra(3, "a"), Tasks.forException(failure)));
        assertNull(calls[0]);
        assertEquals(0, call.requested);

        List<String> order = new ArrayList<>();
        j0_2 both = new j0_2((e9.a_2.a_3) p -> { throw new IllegalStateException(); }, (e9.a_2.a_3) p -> order.add("second"), 0);
        // The first listener's exception is expected to escape from b before the second listener
        // runs, which leaves order empty.
        assertThrows(IllegalStateException.class, () -> both.b(() -> "v"));
        assertTrue(order.isEmpty());
    }
}
