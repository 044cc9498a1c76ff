// Stand-in for the player's listener set: the two kinds of event it hands to each listener.
package com.applovin.exoplayer2.l;

public final class p {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
