package unnamed;

/** Stand-in for the markers of kotlinx.coroutines.channels.BufferedChannel and its cell segments. */
public final class ChannelConstants {
    public static final int SEGMENT_SIZE = 32;
    // The iterator holds no element / the channel is closed.
    public static final MarkerSymbol EMPTY = new MarkerSymbol("NO_RECEIVE_RESULT");
    public static final MarkerSymbol CLOSED = new MarkerSymbol("CHANNEL_CLOSED");
    // Results of ChannelBuffer.updateReceiveCell.
    public static final MarkerSymbol SUSPEND = new MarkerSymbol("SUSPEND");
    public static final MarkerSymbol SUSPEND_NO_WAITER = new MarkerSymbol("SUSPEND_NO_WAITER");
    public static final MarkerSymbol FAILED = new MarkerSymbol("FAILED");
    // Cell states besides an element or a waiting receiver.
    public static final MarkerSymbol DONE_RCV = new MarkerSymbol("DONE_RCV");
    public static final MarkerSymbol INTERRUPTED_RCV = new MarkerSymbol("INTERRUPTED_RCV");

    private ChannelConstants() {
    }
}
