package unnamed;

/** Stand-in for the default BringIntoViewSpec (c). */
public final class DefaultBringIntoViewSpec {
    public static final DefaultBringIntoViewSpec c = new DefaultBringIntoViewSpec();

    private DefaultBringIntoViewSpec() {
    }
}
