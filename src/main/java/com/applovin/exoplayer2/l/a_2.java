/*
 * b returns a non-null argument unchanged, for use inline, and throws a message-less
 * NullPointerException on null.
 */
package com.applovin.exoplayer2.l;

import androidx.annotation.Nullable;

public final class a_2 {
    // Returns the reference, or throws NullPointerException if it is null.
    public static <T> T b(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
