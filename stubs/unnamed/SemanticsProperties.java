package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsProperties (the keys the setters use). */
public final class SemanticsProperties {
    public static final SemanticsPropertyKey ProgressBarRangeInfo = new SemanticsPropertyKey("ProgressBarRangeInfo");
    public static final SemanticsPropertyKey ROLE = new SemanticsPropertyKey("Role");
    public static final SemanticsPropertyKey HEADING = new SemanticsPropertyKey("Heading");

    private SemanticsProperties() {
    }
}
