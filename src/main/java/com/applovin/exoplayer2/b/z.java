/*
 * Passes the capture policy to the builder unchanged; the annotation limits callers to API 29 and
 * up.
 */
package com.applovin.exoplayer2.b;

import android.media.AudioAttributes;

import androidx.annotation.RequiresApi;

// Calls that exist from API 29 on.
@RequiresApi(29)
final class z {
    public static void a(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
