package unnamed;

/** Stand-in for androidx.compose.ui.text.style.TextIndent(firstLine, restLine), both packed TextUnits. */
public final class TimeRange {
    public static final TimeRange DEFAULT = new TimeRange(0L, 0L);

    /**
     * Both indents are dropped, while TextIndent keeps them.
     */
    public TimeRange(long firstLine, long restLine) {
    }
}
