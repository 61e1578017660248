package app.callbacks;

import analytics.AnalyticsCallback;
import playback.ListenerBus;

public final class IndexedEventAction implements ListenerBus.Event {
    public final int kind;
    public final Object source;
    public final int value;

    @Override
    public final void invoke(Object receiver) {
        // Kind 0 needs a PlayerSnapshot source and a player listener. Other kinds need an
        // AnalyticsCallback receiver with an EventInfo source.
        switch (kind) {
            case 0: ((com.google.android.exoplayer2.w_2.c_2) receiver).J(value, ((PlayerSnapshot) source).playWhenReady); break;
            default: ((AnalyticsCallback) receiver).onEvent(((AnalyticsCallback.EventInfo) source), value); break;
        }
    }

    public IndexedEventAction(int index, int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
        this.value = index;
    }
}
