package unnamed;

/** Stand-in for Timeline.Window: one playlist item and the range of its periods. */
public final class TimelineWindow {
    /** The uid of the only window of a single-window timeline. */
    public static final Object SINGLE_WINDOW_UID = new Object();

    public Object uid = SINGLE_WINDOW_UID;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
}
