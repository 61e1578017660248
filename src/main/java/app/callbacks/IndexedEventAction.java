/*
 * Listener event that pairs an int with a source object. Kind 0 sends a PlayerSnapshot's
 * playWhenReady flag with value as the change reason, and any other kind passes an EventInfo
 * source and value to AnalyticsCallback.onEvent.
 */
package app.callbacks;

import analytics.AnalyticsCallback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IndexedEventAction implements ListenerSet.Event {
    public final int kind;
    public final Object source;
    public final int value;

    @Override
    public final void invoke(Object receiver) {
        switch (kind) {
            case 0: ((Player.Listener) receiver).onPlayWhenReadyChanged(((PlayerSnapshot) source).playWhenReady, value); break;
            default: ((AnalyticsCallback) receiver).onEvent(((AnalyticsCallback.EventInfo) source), value); break;
        }
    }

    /**
     * The first argument is stored as value, so argument order differs from field order.
     */
    public IndexedEventAction(int index, int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
        this.value = index;
    }
}
