/*
 * Listener event that reports one field of a PlayerSnapshot. Kind 0 sends the playback suppression
 * reason, and any other kind sends the snapshot's playerError to onPlayerErrorChanged.
 */
package app.callbacks;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaStateAction implements ListenerSet.Event {
    public final int kind;
    public final PlayerSnapshot player;

    @Override
    public final void invoke(Object receiver) {
        switch (kind) {
            case 0: ((Player.Listener) receiver).onPlaybackSuppressionReasonChanged(player.suppressionReason); break;
            default: ((Player.Listener) receiver).onPlayerErrorChanged(player.playerError); break;
        }
    }

    public MediaStateAction(PlayerSnapshot player, int kind) {
        this.kind = kind;
        this.player = player;
    }

}
