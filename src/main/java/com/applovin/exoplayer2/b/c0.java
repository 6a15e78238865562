/*
 * Every method ignores its arguments and returns at once, so calling one has no observable effect.
 * Each takes a g_2 listener first and then one callback's values, which gives a do-nothing body
 * for any callback a caller does not act on.
 */
package com.applovin.exoplayer2.b;

import androidx.annotation.Nullable;

// Empty default callback bodies.
public final class c0 {
    public static void a(com.applovin.exoplayer2.b.g_2 listener, int value, long first, long second) {
    }

    public static void b(com.applovin.exoplayer2.b.g_2 listener, long value) {
    }

    /**
     * Marked deprecated: its sibling e takes the same item plus nullable details, and both still
     * do nothing.
     */
    @Deprecated
    public static void c(com.applovin.exoplayer2.b.g_2 listener, com.applovin.exoplayer2.v item) {
    }

    public static void d(com.applovin.exoplayer2.b.g_2 listener, boolean flag) {
    }

    public static void e(com.applovin.exoplayer2.b.g_2 listener, com.applovin.exoplayer2.v item, @Nullable com.applovin.exoplayer2.c.h_2 details) {
    }

    public static void f(com.applovin.exoplayer2.b.g_2 listener, Exception exception) {
    }

    public static void g(com.applovin.exoplayer2.b.g_2 listener, String text) {
    }

    public static void h(com.applovin.exoplayer2.b.g_2 listener, String text, long first, long second) {
    }

    public static void i(com.applovin.exoplayer2.b.g_2 listener, com.applovin.exoplayer2.c.e_2 data) {
    }

    public static void j(com.applovin.exoplayer2.b.g_2 listener, Exception exception) {
    }

    public static void k(com.applovin.exoplayer2.b.g_2 listener, com.applovin.exoplayer2.c.e_2 data) {
    }
}
