/*
 * Pins what the tests expect of d: builder values reaching a platform AudioAttributes that is
 * built once and reused, Bundle restores that give defaults for absent keys, and equality over the
 * four values.
 */
package com.applovin.exoplayer2.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.media.AudioAttributes;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioAttributesTest {
    @Test
    public void buildsAndCachesPlatformAttributes() {
        assertEquals(new d.a_2().a(0).b(0).c(1).d(1).a(), d.a);
        d attributes = new d.a_2().a(2).b(1).c(4).d(3).a();
        AudioAttributes platform = attributes.a();
        assertEquals(2, platform.getContentType());
        // Only the lowest flag bit is compared.
        assertEquals(1, platform.getFlags() & 1);
        assertEquals(4, platform.getUsage());
        assertEquals(3, platform.getAllowedCapturePolicy());
        assertSame(platform, attributes.a());
    }

    @Test
    public void restoresFromABundleWithDefaultsForAbsentKeys() {
        Bundle bundle = new Bundle();
        bundle.putInt("0", 2);
        bundle.putInt("3", 3);
        // Only keys "0" and "3" are put, and the expected value sets only a and d, so the other
        // two must come back as the builder's defaults.
        assertEquals(new d.a_2().a(2).d(3).a(), d.f.a(bundle));
        assertEquals(d.a, d.f.a(new Bundle()));
    }

    @Test
    public void equalsAndHashCodeFollowTheFourFields() {
        assertEquals(15699889, d.a.hashCode());
        assertNotEquals(d.a, new d.a_2().b(1).a());
        assertNotEquals(d.a, null);
    }
}
