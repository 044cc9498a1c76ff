// Stand-in for the player's playback speed and pitch, read back from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ak implements g_2 {
    public final float a;
    public final float b;

    public ak(Bundle bundle) {
        a = bundle.getFloat("speed", 1f);
        b = bundle.getFloat("pitch", 1f);
    }
}
