/*
 * Listener event that pairs an int with a source object. Kind 0 reports the snapshot's timeline
 * with value as the change reason, and any other kind reports a media item transition with value
 * as its reason.
 */
package app.callbacks;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IntEventAction implements ListenerSet.Event {
    public final int kind;
    public final Object source;
    public final int value;

    @Override
    public final void invoke(Object receiver) {
        // Kind 0 needs a PlayerSnapshot source. Any other kind needs a MediaItem source.
        switch (kind) {
            case 0: ((Player.Listener) receiver).onTimelineChanged(((PlayerSnapshot) source).timeline, value); break;
            default: ((Player.Listener) receiver).onMediaItemTransition(((com.google.android.exoplayer2.MediaItem) source), value); break;
        }
    }

    /**
     * index is stored as value and is passed to the listener as the reason argument.
     */
    public IntEventAction(int index, int kind, Object arg) {
        this.kind = kind;
        this.source = arg;
        this.value = index;
    }
}
