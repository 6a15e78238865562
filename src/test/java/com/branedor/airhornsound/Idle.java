/*
 * Returns quietly when the two seconds run out, so callers assert afterwards; with done always
 * false it simply waits the full two seconds.
 */
package com.branedor.airhornsound;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

// Glide and Volley answer from their own threads through the main looper: runs it until done, for
// at most two seconds.
public class Idle {
  public static void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
