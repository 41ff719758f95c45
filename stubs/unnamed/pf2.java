package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsProperties (the keys the setters use). */
public final class pf2 {
    public static final rf2 c = new rf2("ProgressBarRangeInfo");
    public static final rf2 ROLE = new rf2("Role");
    public static final rf2 HEADING = new rf2("Heading");

    private pf2() {
    }
}
