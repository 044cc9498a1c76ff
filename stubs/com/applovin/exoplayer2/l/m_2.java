// Stand-in for the player's set of event flags.
package com.applovin.exoplayer2.l;

public final class m_2 {
}
