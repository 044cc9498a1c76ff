/*
 * Stateless class that implements several single-method callbacks at once, so any of its five
 * shared instances fits wherever one of these interfaces is needed. Its methods build extractor
 * arrays, call c() on a target, and read a cursor's first column as a long. They also map a
 * Context to a device form-factor label, rebuild an ak from a Bundle, and forward a listener with
 * flags to a_2.i0.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import c9.i_2;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p;

import f9.f_2;

import java.util.Map;

public final class k0_2 implements p.b_2, g_2.a_2, h_2, l_2, f_2.a_2, i_2 {
    public static final k0_2 c;
    public static final k0_2 d;
    public static final k0_2 e;
    public static final k0_2 f;
    public static final k0_2 g;

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance on to b0_2.a, along with the uri and map.
        return b0_2.a(this, uri, map);
    }

    @Override
    public final void accept(Object target) {
        ((com.applovin.exoplayer2.d.g_2.a_2) target).c();
    }

    @Override
    public final Object apply(Object cursor) {
        // Reads column 0 of the cursor's current row, so the caller must already have moved the
        // cursor to a valid row.
        return ((Cursor) cursor).getLong(0);
    }

    // Device form factor derived from the package manager's system features
    @Override
    public final String b(Object value) {
        Context context = (Context) value;
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks run in fixed order, so a device reporting both television and watch is labeled
        // tv. Automotive is checked only from API 23 and embedded only from API 26. A device
        // matching none of them yields an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (sdkInt < Build.VERSION_CODES.M || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (sdkInt < Build.VERSION_CODES.O || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto";
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c_2.b();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return new ak(bundle);
    }

    @Override
    public final void invoke(Object listener, m_2 flags) {
        a_2.i0((b_2) listener, flags);
    }

    static {
        c = new k0_2();
        d = new k0_2();
        e = new k0_2();
        f = new k0_2();
        g = new k0_2();
    }
}
