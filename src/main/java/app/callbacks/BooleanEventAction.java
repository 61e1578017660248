package app.callbacks;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Listener event that passes its boolean to onShuffleModeEnabledChanged on each receiver.
 */
public final class BooleanEventAction implements ListenerSet.Event {
    public final boolean value;

    @Override
    public final void invoke(Object receiver) {
        ((Player.Listener) receiver).onShuffleModeEnabledChanged(this.value);
    }

    public BooleanEventAction(boolean value) {
        this.value = value;
    }
}
