package unnamed;

/** Stand-in for the pivot BringIntoViewSpec used on TV (leanback) devices. */
public final class PivotBringIntoViewSpec {
    public static final PivotBringIntoViewSpec INSTANCE = new PivotBringIntoViewSpec();

    private PivotBringIntoViewSpec() {
    }
}
