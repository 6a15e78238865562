package com.applovin.exoplayer2.b;

// Listener of audio renderer events; c0 holds the default bodies of its callbacks.
public interface g_2 {
}
