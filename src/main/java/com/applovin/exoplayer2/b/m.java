package com.applovin.exoplayer2.b;

import android.media.AudioFormat;

import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Reorders or drops channels of 16-bit PCM audio using an index map. a(int[]) stores a pending
 * map, and b checks that map against the input format and reports the output format. i() activates
 * the pending map for a(ByteBuffer), which copies the chosen samples of each input frame, and j()
 * clears both maps.
 */
final class m extends l {
    @Nullable
    private int[] d;
    @Nullable
    private int[] e;

    /**
     * Pending map: b reads it at once, but processing uses it only after i() copies it into e.
     */
    public void a(@Nullable int[] map) {
        this.d = map;
    }

    @Override
    protected void i() {
        this.e = this.d;
    }

    @Override
    protected void j() {
        this.e = null;
        this.d = null;
    }

    // Copies the mapped 16-bit channels of each input frame into the output buffer.
    @Override
    public void a(ByteBuffer buffer) {
        int[] map = com.applovin.exoplayer2.l.a_2.b(this.e);
        int position = buffer.position();
        int limit = buffer.limit();
        // Output size is the frame count times this.c.e; 400 input bytes with this.b.e of 4 and
        // this.c.e of 2 give 100 * 2 = 200 bytes.
        ByteBuffer output = a(((limit - position) / this.b.e) * this.c.e);
        while (position < limit) {
            for (int i : map) {
                // Map entry i reads the two-byte sample at offset i*2 in the current frame, so the
                // map {1, 0} swaps a two-channel frame's samples.
                output.putShort(buffer.getShort(position + (i * 2)));
            }
            position += this.b.e;
        }
        ((Buffer) buffer).position(limit);
        ((Buffer) output).flip();
    }

    @Override
    public f_2.a_2 b(f_2.a_2 inputAudioFormat) throws f_2.b_2 {
        int[] map = this.d;
        if (map == null) {
            return f_2.a_2.a;
        }
        // Only 16-bit PCM is accepted, and the output format keeps that encoding.
        if (inputAudioFormat.d != AudioFormat.ENCODING_PCM_16BIT) {
            throw new f_2.b_2(inputAudioFormat);
        }
        // Counts as changed when the channel count differs or any entry leaves its index. {0, 1}
        // on 2 channels returns f_2.a_2.a, while {1, 0} or {0} gives a new 16-bit format with
        // map.length channels.
        boolean remapped = inputAudioFormat.c != map.length;
        int i = 0;
        while (i < map.length) {
            int channel = map[i];
            if (channel >= inputAudioFormat.c) {
                throw new f_2.b_2(inputAudioFormat);
            }
            remapped |= channel != i;
            i++;
        }
        if (remapped) {
            return new f_2.a_2(inputAudioFormat.b, map.length, AudioFormat.ENCODING_PCM_16BIT);
        }
        return f_2.a_2.a;
    }
}
