// Stand-in for the player's analytics collector: each static hands its event and arguments to the listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.m_2;

/**
 * Each static here hands its own name and arguments to the one generic method a, unlike the
 * player's collector, which calls a distinct typed listener method for each event.
 */
public final class a_2 {
    public final b_2 a;

    public a_2(b_2 listener) {
        a = listener;
    }

    public static void G(b_2.a_2 t, e_2 v, b_2 l) { l.a("G", t, v); }
    public static void j0(b_2.a_2 t, e_2 v, b_2 l) { l.a("j0", t, v); }
    public static void s(b_2.a_2 t, e_2 v, b_2 l) { l.a("s", t, v); }
    public static void w(b_2.a_2 t, int v, b_2 l) { l.a("w", t, v); }
    public static void g0(b_2.a_2 t, ak v, b_2 l) { l.a("g0", t, v); }
    public static void V(b_2.a_2 t, ac v, b_2 l) { l.a("V", t, v); }
    public static void E(b_2.a_2 t, String v, b_2 l) { l.a("E", t, v); }
    public static void u(b_2.a_2 t, an.a_2 v, b_2 l) { l.a("u", t, v); }
    public static void S(b_2.a_2 t, int v, b_2 l) { l.a("S", t, v); }
    public static void J(b_2.a_2 t, com.applovin.exoplayer2.h.j_2 v, com.applovin.exoplayer2.h.m_2 w, b_2 l) { l.a("J", t, v, w); }
    public static void d0(b_2.a_2 t, com.applovin.exoplayer2.g.a_2 v, b_2 l) { l.a("d0", t, v); }
    public static void x(b_2.a_2 t, Exception v, b_2 l) { l.a("x", t, v); }
    public static void k(b_2.a_2 t, am v, b_2 l) { l.a("k", t, v); }
    public static void o(b_2.a_2 t, Exception v, b_2 l) { l.a("o", t, v); }
    public static void c(b_2.a_2 t, String v, b_2 l) { l.a("c", t, v); }
    public static void i0(b_2 l, m_2 flags) { l.a("i0", flags); }
    public static void M(a_2 c, an v, b_2 l, m_2 flags) { l.a("M", c, v, flags); }

    /** Hands the collector itself to its own listener. */
    public static void b0(a_2 c) { c.a.a("b0", c); }
}
