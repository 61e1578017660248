package analytics;

/**
 * Stand-in: an analytics listener told of an event with one int value (ExoPlayer's
 * AnalyticsListener as the outlined lambda calls it).
 */
public interface AnalyticsCallback {
    void onEvent(EventInfo eventInfo, int value);

    // When and on which item an event happened
    final class EventInfo {
    }
}
