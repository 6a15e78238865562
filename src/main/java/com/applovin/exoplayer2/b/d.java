/*
 * Immutable set of four audio attribute ints (content type, flags, usage and allowed capture
 * policy), built through the nested a_2 builder and compared by those four values. It is turned on
 * demand into a platform AudioAttributes that is cached after the first build. It can also be
 * rebuilt from a Bundle whose keys are the field indexes 0 to 3 in base 36, and absent keys fall
 * back to builder defaults.
 */
package com.applovin.exoplayer2.b;

import android.media.AudioAttributes;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.applovin.exoplayer2.l.ai;

public final class d implements com.applovin.exoplayer2.g_2 {
    /**
     * Shared default: unknown content type, no flags, media usage and capture allowed by all.
     */
    public static final d a = new d.a_2().a();
    public static final com.applovin.exoplayer2.g_2.a_2<d> f = bundle -> a(bundle);
    @Nullable
    private AudioAttributes g;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    /**
     * Builds the platform object on the first call and returns that cached object afterwards; the
     * capture policy goes through z.a only when ai.a is at least 29.
     */
    @RequiresApi(21)
    public AudioAttributes a() {
        if (this.g == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.b).setFlags(this.c).setUsage(this.d);
            if (ai.a >= 29) {
                z.a(builder, this.e);
            }
            this.g = builder.build();
        }
        return this.g;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || d.class != obj.getClass()) {
            return false;
        }
        d other = (d) obj;
        return this.b == other.b && this.c == other.c && this.d == other.d && this.e == other.e;
    }

    @Override
    public int hashCode() {
        // Starts at 527 (17 times 31) and folds in each field with factor 31, so with all four
        // fields 0 the result is 527*31*31*31 = 15699857.
        return ((((((527 + this.b) * 31) + this.c) * 31) + this.d) * 31) + this.e;
    }

    private d(int contentType, int flags, int usage, int allowedCapturePolicy) {
        this.b = contentType;
        this.c = flags;
        this.d = usage;
        this.e = allowedCapturePolicy;
    }

    private static d a(Bundle bundle) {
        d.a_2 builder = new d.a_2();
        // Each key is optional, so an empty Bundle yields a value equal to the default a.
        if (bundle.containsKey(a(0))) {
            builder.a(bundle.getInt(a(0)));
        }
        if (bundle.containsKey(a(1))) {
            builder.b(bundle.getInt(a(1)));
        }
        if (bundle.containsKey(a(2))) {
            builder.c(bundle.getInt(a(2)));
        }
        if (bundle.containsKey(a(3))) {
            builder.d(bundle.getInt(a(3)));
        }
        return builder.a();
    }

    // Bundle key for a field index.
    private static String a(int i) {
        // Character.MAX_RADIX is 36, so field indexes 0 to 3 become the keys "0" to "3".
        return Integer.toString(i, Character.MAX_RADIX);
    }

    public static final class a_2 {
        private int a = AudioAttributes.CONTENT_TYPE_UNKNOWN;
        private int b = 0;
        private int c = AudioAttributes.USAGE_MEDIA;
        private int d = AudioAttributes.ALLOW_CAPTURE_BY_ALL;

        public d.a_2 a(int contentType) {
            this.a = contentType;
            return this;
        }

        public d.a_2 b(int flags) {
            this.b = flags;
            return this;
        }

        public d.a_2 c(int usage) {
            this.c = usage;
            return this;
        }

        public d.a_2 d(int allowedCapturePolicy) {
            this.d = allowedCapturePolicy;
            return this;
        }

        public d a() {
            return new d(this.a, this.b, this.c, this.d);
        }
    }
}
