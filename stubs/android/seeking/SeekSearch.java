package seeking;

/**
 * Stand-in for the binary-search seeker's time converter, which ExoPlayer keeps protected.
 */
public final class SeekSearch {
    public interface TimeConverter {
        // A time in microseconds to the stream's own position unit
        long convert(long timeUs);
    }
}
