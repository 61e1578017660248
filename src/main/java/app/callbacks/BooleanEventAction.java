package app.callbacks;

import playback.ListenerBus;

/**
 * Listener event that passes its boolean to R on each receiver.
 */
public final class BooleanEventAction implements ListenerBus.Event {
    public final boolean value;

    @Override
    public final void invoke(Object receiver) {
        ((com.google.android.exoplayer2.w_2.c_2) receiver).R(this.value);
    }

    public BooleanEventAction(boolean value) {
        this.value = value;
    }
}
