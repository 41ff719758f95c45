package unnamed;

/** Stand-in for the ColumnScope receiver of a Card's content. */
public final class Receiver {
    public static final Receiver INSTANCE = new Receiver();

    private Receiver() {
    }
}
