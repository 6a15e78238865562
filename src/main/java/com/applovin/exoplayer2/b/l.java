/*
 * Keeps the bookkeeping common to processors. Configuring records the input, asks b(a_2) for the
 * output format and returns it. A subclass writes through a(int), whose buffer becomes the pending
 * output that c() hands out once.
 */
package com.applovin.exoplayer2.b;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the audio processors. b and c are the input and output formats of the last
 * configuration; a subclass works out c in b(a_2), and writes its output into a(int).
 */
public abstract class l implements f_2 {
    private static final ByteBuffer EMPTY = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
    protected f_2.a_2 b = f_2.a_2.a;
    protected f_2.a_2 c = f_2.a_2.a;
    private ByteBuffer f = EMPTY;
    private ByteBuffer g = EMPTY;

    @Override
    public final f_2.a_2 a(f_2.a_2 inputAudioFormat) throws f_2.b_2 {
        // b is set before b(a_2) runs, so if that throws, b holds the new input while c keeps the
        // old output format.
        this.b = inputAudioFormat;
        this.c = b(inputAudioFormat);
        return this.c;
    }

    // Hands out the output written since the last call.
    @Override
    public ByteBuffer c() {
        ByteBuffer output = this.g;
        this.g = EMPTY;
        return output;
    }

    @Override
    public final void e() {
        this.g = EMPTY;
        i();
    }

    @Override
    public final void f() {
        e();
        this.f = EMPTY;
        this.b = f_2.a_2.a;
        this.c = f_2.a_2.a;
        j();
    }

    // Returns the output format for an input format, or f_2.a_2.a when there is nothing to do.
    protected abstract f_2.a_2 b(f_2.a_2 inputAudioFormat) throws f_2.b_2;

    protected void i() {
    }

    protected void j() {
    }

    // Clears the output buffer, grown to at least size bytes, and makes it the pending output.
    protected final ByteBuffer a(int size) {
        // The buffer is reused when it is large enough, so a buffer that c() returned earlier is
        // the same object and is cleared and overwritten here.
        if (this.f.capacity() < size) {
            this.f = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            this.f.clear();
        }
        this.g = this.f;
        return this.f;
    }
}
