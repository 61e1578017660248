package app.callbacks;

import com.google.android.exoplayer2.j_2;

import playback.ListenerBus;

public final class MediaTrackAction implements ListenerBus.Event {
    public final int kind;
    public final PlayerSnapshot player;

    @Override
    public final void invoke(Object receiver) {
        // Kind 0 passes the whole snapshot through j_2.b0, and other kinds pass the tracks. Both
        // are read at invoke time.
        switch (kind) {
            case 0: ((com.google.android.exoplayer2.w_2.c_2) receiver).n0(j_2.b0(player)); break;
            default: ((com.google.android.exoplayer2.w_2.c_2) receiver).E(player.trackSelection.tracks); break;
        }
    }

    public MediaTrackAction(PlayerSnapshot player, int kind) {
        this.kind = kind;
        this.player = player;
    }

}
