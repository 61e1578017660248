package analytics;

/**
 * Stand-in: an analytics listener told of a playback-state or a load event (ExoPlayer's
 * AnalyticsListener as the outlined lambdas call it, with the event's values left out).
 */
public interface PlayerListener {
    void onStateEvent();

    void onLoadEvent();

    // When and on which item an event happened
    final class EventContext {
    }
}
