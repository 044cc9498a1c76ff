/*
 * Checks a group of small static helpers: a form-factor name read from system features, an
 * extractor factory, a parameters object read from a Bundle, a callback that fires once, and a
 * time conversion at a fixed sample rate. formFactor switches on the named features in the shadow
 * package manager before asking for the name.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import app.listeners.MultiCallback;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.e.h_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PlayerDeviceHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowPackageManager pm = shadowOf(app.getPackageManager());

    /**
     * Features stay set for the rest of a test, so each call adds to the features set by earlier
     * calls.
     */
    private String formFactor(String... features) {
        for (String f : features) pm.setSystemFeature("android.hardware.type." + f, true);
        return k0_2.d.b(app);
    }

    @Test
    public void playerAndDeviceHelpers() {
        // With no feature set, the result is the empty string.
        assertEquals("", formFactor());
        h_2[] extractors = k0_2.e.createExtractors();
        assertEquals(1, extractors.length);
        assertTrue(extractors[0] instanceof com.applovin.exoplayer2.e.h.c_2);
        // Opening by URI yields the same extractor type as the plain factory.
        assertEquals(extractors[0].getClass(), k0_2.e.a(Uri.parse("file:///a.mp4"), Collections.emptyMap())[0].getClass());
        Bundle bundle = new Bundle();
        bundle.putFloat("speed", 1.5f);
        ak params = (ak) k0_2.f.fromBundle(bundle);
        // The speed of 1.5 is read from the bundle; the second field is 1 when the bundle has no
        // value for it.
        assertEquals(1.5f, params.a, 0f);
        assertEquals(1f, params.b, 0f);
        AtomicInteger restored = new AtomicInteger();
        k0_2.g.accept((com.applovin.exoplayer2.d.g_2.a_2) restored::incrementAndGet);
        assertEquals(1, restored.get());
        // 2,000,000 µs at 44,100 Hz is 2 s × 44,100 = 88,200.
        assertEquals(88_200L, new MultiCallback(new com.applovin.exoplayer2.e.p(44_100)).timeUsToTargetTime(2_000_000L));
    }

    @Test
    public void formFactorsInTheirOrder() {
        // Each call adds one more feature, so the expected names show tv taking precedence over
        // watch, watch over auto, and auto over embedded.
        assertEquals("embedded", formFactor("embedded"));
        assertEquals("auto", formFactor("automotive"));
        assertEquals("watch", formFactor("watch"));
        assertEquals("tv", formFactor("television"));
    }
}
