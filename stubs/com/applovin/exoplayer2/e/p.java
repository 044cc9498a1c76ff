// Stand-in for the player's stream metadata: the sample rate that turns a time into a sample number.
package com.applovin.exoplayer2.e;

public final class p {
    public final int b;

    public p(int sampleRate) {
        b = sampleRate;
    }

    public long a(long timeUs) {
        return timeUs * b / 1_000_000L;
    }
}
