package unnamed;

/** Stand-in for Composer.Empty under a renamed holder; Composer holds the one sentinel. */
public final class Slots {
    public static final Empty EMPTY = Composer.EMPTY;

    private Slots() {
    }
}
