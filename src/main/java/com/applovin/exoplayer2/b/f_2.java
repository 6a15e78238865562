/*
 * Defines the contract the audio processors share: configuring returns the output format for an
 * input format, or throws b_2 for one that can't be handled. a_2 is the format passed both ways,
 * and a_2.a marks a processor with nothing to do.
 */
package com.applovin.exoplayer2.b;

import android.media.AudioFormat;

import java.nio.ByteBuffer;

/**
 * Processes audio: a(a_2) configures it for an input format, a(ByteBuffer) queues input, c() reads
 * the output, e() flushes and f() resets.
 */
public interface f_2 {
    a_2 a(a_2 inputAudioFormat) throws b_2;

    void a(ByteBuffer buffer);

    ByteBuffer c();

    void e();

    void f();

    // An audio format: b sample rate, c channel count, d encoding, e bytes per frame.
    final class a_2 {
        // The format of a processor that is not active.
        public static final a_2 a = new a_2(-1, -1, -1);
        public final int b;
        public final int c;
        public final int d;
        public final int e;

        /**
         * For 3 channels of ENCODING_PCM_16BIT, e is 3 * 2 = 6 bytes; the -1 values of a give e =
         * -1.
         */
        public a_2(int sampleRate, int channelCount, int encoding) {
            this.b = sampleRate;
            this.c = channelCount;
            this.d = encoding;
            // Frames have a known size only in 16-bit PCM, the one that m takes.
            this.e = encoding == AudioFormat.ENCODING_PCM_16BIT ? channelCount * 2 : -1;
        }
    }

    // Thrown when a processor can't handle an input format.
    final class b_2 extends Exception {
        public b_2(a_2 inputAudioFormat) {
            super("Unhandled format: " + inputAudioFormat.b + " Hz, " + inputAudioFormat.c
                    + " channels, encoding " + inputAudioFormat.d);
        }
    }
}
