// Stand-in for the player's binary-search seeker: its converter of a seek time.
package com.applovin.exoplayer2.e;

public final class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
