package unnamed;

/** Stand-in for the pivot BringIntoViewSpec used on TV (leanback) devices (b). */
public final class PivotBringIntoViewSpec {
    public static final PivotBringIntoViewSpec b = new PivotBringIntoViewSpec();

    private PivotBringIntoViewSpec() {
    }
}
