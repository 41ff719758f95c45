package unnamed;

/** Stand-in for Timeline.Period: one media part and the window it belongs to. */
public final class Period {
    public Object uid;
    public int windowIndex;
}
