package unnamed;

/**
 * Stand-in for the Media3 Player the controller drives (PlaybackController.engine): the calls the
 * app makes on it. The player stand-in implements it and reports back to a PlayerListener.
 */
public interface PlayerEngine {
    /** The loaded item's duration in ms, or C.TIME_UNSET (Long.MIN_VALUE + 1) while unknown. */
    long getDuration();

    long getCurrentPosition();

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);
}
