/*
 * Holds ExoPlayer state in mutable fields whose defaults describe an idle player with nothing
 * loaded: an empty timeline, STATE_IDLE, no suppression and default parameters.
 */
package app.callbacks;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

/**
 * The player's state at one moment, as the listener events read it.
 */
public final class PlayerSnapshot {
    public Timeline timeline = Timeline.EMPTY;
    public @Player.State int playbackState = Player.STATE_IDLE;
    /**
     * Null by default, since the initial state has no error.
     */
    public PlaybackException playerError;
    /**
     * Null by default, until a selection is stored.
     */
    public TrackSelectorResult trackSelection;
    public boolean playWhenReady;
    public @Player.PlaybackSuppressionReason int suppressionReason = Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
}
