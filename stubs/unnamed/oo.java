package unnamed;

/** Stand-in for the default BringIntoViewSpec (c). */
public final class oo {
    public static final oo c = new oo();

    private oo() {
    }
}
