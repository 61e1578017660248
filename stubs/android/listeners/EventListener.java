package listeners;

/**
 * Stand-in: an analytics listener told of one event (ExoPlayer's AnalyticsListener as the
 * outlined lambda calls it, with the event's values left out).
 */
public interface EventListener {
    void onEvent();

    // When and on which item an event happened
    final class EventInfo {
    }
}
