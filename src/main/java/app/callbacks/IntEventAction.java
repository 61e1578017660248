package app.callbacks;

import playback.ListenerBus;

public final class IntEventAction implements ListenerBus.Event {
    public final int kind;
    public final Object source;
    public final int value;

    @Override
    public final void invoke(Object receiver) {
        // Kind 0 needs a PlayerSnapshot source. Any other kind needs a q source.
        switch (kind) {
            case 0: ((com.google.android.exoplayer2.w_2.c_2) receiver).K(((PlayerSnapshot) source).timeline, value); break;
            default: ((com.google.android.exoplayer2.w_2.c_2) receiver).a0(((com.google.android.exoplayer2.q) source), value); break;
        }
    }

    /**
     * The constructor takes the value first, then kind, then the source.
     */
    public IntEventAction(int index, int kind, Object arg) {
        this.kind = kind;
        this.source = arg;
        this.value = index;
    }
}
