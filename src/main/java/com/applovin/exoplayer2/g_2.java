/*
 * Types restorable from a Bundle; a_2 rebuilds one from it.
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

// An object that can be restored from a Bundle.
public interface g_2 {
    // Restores an instance of T from a Bundle.
    interface a_2<T extends g_2> {
        T a(Bundle bundle);
    }
}
