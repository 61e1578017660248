package com.google.android.exoplayer2;

/**
 * Stand-in for an ExoPlayer-internal callback type that a merged lambda implements; no member of
 * it is called here.
 */
public final class l_2 {
    public interface e_2 {
    }
}
