package unnamed;

/** Stand-in for MediaSourceEventListener.EventDispatcher: the window and period events are about. */
public final class EventDispatcher {
    /** Window index. */
    public final int owner;
    /** Media period id (a ClientSession), or null. */
    public final Object request;

    public EventDispatcher(int windowIndex, Object mediaPeriodId) {
        this.owner = windowIndex;
        this.request = mediaPeriodId;
    }
}
