package unnamed;

/** Stand-in for the default BringIntoViewSpec. */
public final class DefaultBringIntoViewSpec {
    public static final DefaultBringIntoViewSpec INSTANCE = new DefaultBringIntoViewSpec();

    private DefaultBringIntoViewSpec() {
    }
}
