package com.applovin.exoplayer2.c;

// How a decoder is reused for a new format, as handed to the audio listener b.g_2.
public final class h_2 {
}
