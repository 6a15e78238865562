package com.applovin.exoplayer2;

// A media format, as handed to the audio listener b.g_2.
public final class v {
}
