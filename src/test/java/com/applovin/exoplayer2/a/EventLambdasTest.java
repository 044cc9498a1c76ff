/*
 * Checks that a set of small callback objects, each built from a fixed first argument and a
 * payload, reach one shared recording listener. The listener turns every call into a list that
 * holds the event it received followed by the arguments, so one equality check covers both the
 * order and the content of all calls. The first test runs every object once and compares the whole
 * log. The second shows that a payload of the wrong type for the chosen selector throws before
 * anything is logged.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.l.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventLambdasTest {
    /**
     * JUnit builds a new instance of the class for each test method, so this log starts empty in
     * every test.
     */
    private final List<List<Object>> events = new ArrayList<>();
    /**
     * The varargs are copied into an ArrayList before the event is inserted at index 0, because
     * the list from Arrays.asList has a fixed size and would reject add.
     */
    private final b_2 listener = (event, args) -> {
        List<Object> e = new ArrayList<>(Arrays.asList(args));
        e.add(0, event);
        events.add(e);
    };
    /**
     * The same object is passed to every constructor, so the expected rows can name it directly.
     */
    private final b_2.a_2 t = new b_2.a_2();

    @Test
    public void eachLambdaHandsItsEventToTheListenerPerSelector() {
        e_2 counters = new e_2();
        ak speed = new ak(new Bundle());
        ac ac = new ac();
        an.a_2 an = new an.a_2();
        j_2 info = new j_2();
        com.applovin.exoplayer2.h.m_2 data = new com.applovin.exoplayer2.h.m_2();
        com.applovin.exoplayer2.g.a_2 meta = new com.applovin.exoplayer2.g.a_2();
        Exception error = new Exception("x");
        am am = new am();
        an state = new an();
        m_2 flags = new m_2();
        a_2 collector = new a_2(listener);
        // The expected log pairs selector 0 with one event and -1 with another, so the test also
        // pins down what a negative selector does.
        new c_2(t, counters, 0).invoke(listener);
        new c_2(t, counters, -1).invoke(listener);
        new d0_2(t, counters).invoke(listener);
        new e0_2(t, 7).invoke(listener);
        new f0_2(t, speed, 0).invoke(listener);
        new f0_2(t, ac, 1).invoke(listener);
        // The same constructor is fed four payload types with selectors 0 to 3, and each selector
        // expects its own event with the payload passed through unchanged.
        new f0_2(t, "dec", 2).invoke(listener);
        new f0_2(t, an, 3).invoke(listener);
        new g0_2(t, 4).invoke(listener);
        new h0_2(t, info, data).invoke(listener);
        new j0_2(t, meta, 0).invoke(listener);
        new j0_2(t, error, 1).invoke(listener);
        // This one is invoked with the flags as a second argument and has no first argument, so
        // its row holds only the flags.
        k0_2.c.invoke(listener, flags);
        new l0_2(t, am).invoke(listener);
        // This one is built from the collector rather than t, and its expected row holds the
        // collector, the state, and the flags given at invoke time.
        new l0_2(collector, state).invoke(listener, flags);
        // Run as a Runnable, it still reaches the listener the collector was built with; its row
        // holds only the collector.
        new m0_2(collector, 0).run();
        new n_2(t, error, 0).invoke(listener);
        new n_2(t, "name", 1).invoke(listener);
        // The expected rows follow the call order above, so reordered, missing or duplicated
        // events all fail here.
        assertEquals(Arrays.asList(Arrays.asList("G", t, counters), Arrays.asList("j0", t, counters),
                Arrays.asList("s", t, counters), Arrays.asList("w", t, 7), Arrays.asList("g0", t, speed),
                Arrays.asList("V", t, ac), Arrays.asList("E", t, "dec"), Arrays.asList("u", t, an),
                Arrays.asList("S", t, 4), Arrays.asList("J", t, info, data), Arrays.asList("d0", t, meta),
                Arrays.asList("x", t, error), Arrays.asList("i0", flags), Arrays.asList("k", t, am),
                Arrays.asList("M", collector, state, flags), Arrays.asList("b0", collector),
                Arrays.asList("o", t, error), Arrays.asList("c", t, "name")), events);
    }

    @Test
    public void aSelectorWhosePayloadDoesNotMatchFailsBeforeTheListener() {
        // With selector 0 the payload must be the type used for that event in the first test, so a
        // String fails the cast.
        assertThrows(ClassCastException.class, () -> new f0_2(t, "dec", 0).invoke(listener));
        assertThrows(ClassCastException.class, () -> new n_2(t, "name", 0).invoke(listener));
        // The two-argument invoke expects the collector-built form, so the same class built from t
        // fails to cast.
        assertThrows(ClassCastException.class, () -> new l0_2(t, new am()).invoke(listener, new m_2()));
        // Nothing was logged, which shows the cast happens before the listener is reached.
        assertEquals(0, events.size());
    }
}
