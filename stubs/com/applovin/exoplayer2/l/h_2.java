// Stand-in for the player's consumer of a value.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
