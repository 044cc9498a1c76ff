// Stand-in for the player's DRM event listener and its dispatcher.
package com.applovin.exoplayer2.d;

public interface g_2 {
    interface a_2 {
        void c();
    }
}
