/*
 * Drives m through the f_2 calls with 16-bit input and small channel maps set through a(int[]). It
 * checks the output format, the remapped samples, the formats and maps that are refused, and that
 * f() forgets the map.
 */
package com.applovin.exoplayer2.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class ChannelMappingTest {
    static final f_2.a_2 STEREO = new f_2.a_2(44100, 2, 2);

    @Test
    public void remapsSixteenBitFramesAfterAFlush() throws Exception {
        m processor = new m();
        processor.a(new int[] {2, 0});
        f_2.a_2 output = processor.a(new f_2.a_2(44100, 3, 2));
        assertEquals(44100, output.b);
        assertEquals(2, output.c);
        assertEquals(2, output.d);
        processor.e();
        // Two 3-channel frames, (1, 2, 3) and (4, 5, 6), take 12 bytes; map {2, 0} takes channel 2
        // and then channel 0 of each frame, giving 3, 1, 6, 4 in 8 bytes.
        ByteBuffer input = ByteBuffer.allocateDirect(12).order(ByteOrder.nativeOrder());
        for (short sample = 1; sample <= 6; sample++) {
            input.putShort(sample);
        }
        input.flip();
        processor.a(input);
        assertFalse(input.hasRemaining());
        ByteBuffer remapped = processor.c();
        assertEquals(8, remapped.remaining());
        assertEquals(3, remapped.getShort());
        assertEquals(1, remapped.getShort());
        assertEquals(6, remapped.getShort());
        assertEquals(4, remapped.getShort());
    }

    @Test
    public void aNullOrIdentityMapLeavesTheProcessorInactive() throws Exception {
        m processor = new m();
        // With no map set, and with a map that keeps every channel in place, configuring yields
        // the inactive format a.
        assertSame(f_2.a_2.a, processor.a(STEREO));
        processor.a(new int[] {0, 1});
        assertSame(f_2.a_2.a, processor.a(STEREO));
    }

    @Test
    public void rejectsOtherEncodingsAndChannelsOutOfRange() {
        m processor = new m();
        processor.a(new int[] {1, 0});
        // Encoding 4 is not the 16-bit one; map entry 2 names no channel of a 2-channel input.
        assertThrows(f_2.b_2.class, () -> processor.a(new f_2.a_2(44100, 2, 4)));
        processor.a(new int[] {2, 0});
        assertThrows(f_2.b_2.class, () -> processor.a(STEREO));
    }

    @Test
    public void aResetClearsBothMaps() throws Exception {
        m processor = new m();
        processor.a(new int[] {1, 0});
        processor.a(STEREO);
        processor.e();
        processor.f();
        assertSame(f_2.a_2.a, processor.a(STEREO));
        assertThrows(NullPointerException.class, () -> processor.a(ByteBuffer.allocateDirect(4)));
    }
}
