/*
 * a is read once, when the class is first loaded.
 */
package com.applovin.exoplayer2.l;

import android.os.Build;

public final class ai {
    // The SDK level of the device.
    public static final int a = Build.VERSION.SDK_INT;
}
