package app.callbacks;

import playback.ListenerBus;

public final class MediaStateAction implements ListenerBus.Event {
    public final int kind;
    public final PlayerSnapshot player;

    @Override
    public final void invoke(Object receiver) {
        // Kind 0 sends suppressionReason, and any other kind sends playerError. Both are read when
        // invoked.
        switch (kind) {
            case 0: ((com.google.android.exoplayer2.w_2.c_2) receiver).v(player.suppressionReason); break;
            default: ((com.google.android.exoplayer2.w_2.c_2) receiver).D(player.playerError); break;
        }
    }

    public MediaStateAction(PlayerSnapshot player, int kind) {
        this.kind = kind;
        this.player = player;
    }

}
