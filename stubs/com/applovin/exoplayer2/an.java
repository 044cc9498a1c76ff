// Stand-in for a value the player hands to its listeners, with its nested value.
package com.applovin.exoplayer2;

public final class an {
    public static final class a_2 {
    }
}
