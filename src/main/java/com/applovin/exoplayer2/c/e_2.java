package com.applovin.exoplayer2.c;

// Decoder counters, as handed to the audio listener b.g_2.
public final class e_2 {
}
