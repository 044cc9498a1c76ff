/*
 * Combines two callbacks over the same pair of fields. invoke forwards them, with the listener, to
 * one of four a_2 methods chosen by the selector. As a Tasks Continuation, then turns a completed
 * Task holding a gRPC Channel into a completed Task holding a new ClientCall, built for the stored
 * MethodDescriptor with source.c as its call options.
 */
package com.applovin.exoplayer2.a;

import b9.o_2;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;

import java.util.Objects;

public final class f0_2 implements p.a_2, Continuation {
    public final int c;
    public final Object d;
    public final Object e;

    public f0_2(Object first, Object second, int selector) {
        this.c = selector;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object listener) {
        // Selectors 0 to 2 each pick a fixed method and argument type; any other value goes to
        // a_2.u with an an.a_2 argument.
        switch (c) {
            case 0:
                a_2.g0((b_2.a_2) d, (ak) e, (b_2) listener);
                return;
            case 1:
                a_2.V((b_2.a_2) d, (ac) e, (b_2) listener);
                return;
            case 2:
                a_2.E((b_2.a_2) d, (String) e, (b_2) listener);
                return;
            default:
                a_2.u((b_2.a_2) d, (an.a_2) e, (b_2) listener);
        }
    }

    @Override
    public final Object then(Task task) {
        o_2 source = (o_2) d;
        MethodDescriptor descriptor = (MethodDescriptor) e;
        Objects.requireNonNull(source);
        // task.getResult() rethrows when the task failed, so a failed channel task makes this
        // continuation fail too.
        return Tasks.forResult(((Channel) task.getResult()).newCall(descriptor, source.c));
    }
}
