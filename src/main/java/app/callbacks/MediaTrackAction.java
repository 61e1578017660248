/*
 * Listener event built from a PlayerSnapshot. Kind 0 sends onIsPlayingChanged the value j_2.b0
 * returns for the snapshot, and any other kind sends the tracks held in the snapshot's track
 * selection.
 */
package app.callbacks;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaTrackAction implements ListenerSet.Event {
    public final int kind;
    public final PlayerSnapshot player;

    @Override
    public final void invoke(Object receiver) {
        switch (kind) {
            case 0: ((Player.Listener) receiver).onIsPlayingChanged(j_2.b0(player)); break;
            default: ((Player.Listener) receiver).onTracksChanged(player.trackSelection.tracks); break;
        }
    }

    public MediaTrackAction(PlayerSnapshot player, int kind) {
        this.kind = kind;
        this.player = player;
    }

}
