// Stand-in for the player's analytics listener: receives each event with what it is handed.
package com.applovin.exoplayer2.a;

public interface b_2 {
    void a(String event, Object... args);

    /** The time of an event. */
    final class a_2 {
    }
}
