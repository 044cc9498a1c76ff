// Stand-in for a value the player hands to its listeners.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
