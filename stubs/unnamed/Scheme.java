package unnamed;

/** Stand-in for the receiver of a labeled content's body. */
public final class Scheme {
    public static final Scheme INSTANCE = new Scheme();

    private Scheme() {
    }
}
