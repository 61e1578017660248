package com.google.android.exoplayer2;

import app.callbacks.PlayerSnapshot;

/**
 * Stand-in for ExoPlayerImpl's private isPlaying(PlaybackInfo).
 */
public final class j_2 {
    public static boolean b0(PlayerSnapshot snapshot) {
        return snapshot.playbackState == Player.STATE_READY
                && snapshot.playWhenReady
                && snapshot.suppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    }
}
