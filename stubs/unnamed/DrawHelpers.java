package unnamed;

/** Stand-in for a renamed draw helper called before an outline is cached; the View stand-in needs no preparation. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static void prepare() {
    }
}
