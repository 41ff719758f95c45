package unnamed;

/** Stand-in for androidx.compose.ui.layout.FirstBaseline / LastBaseline. */
public final class Baselines {
    /**
     * A plain string in this stub, unlike Compose, where FirstBaseline is a
     * HorizontalAlignmentLine merged by min and LastBaseline one merged by max.
     */
    public static final Object FIRST = "FirstBaseline";
    public static final Object LAST = "LastBaseline";

    private Baselines() {
    }
}
