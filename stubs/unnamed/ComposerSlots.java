package unnamed;

/** Stand-in for Composer.Empty under a renamed holder: the same sentinel as Empty.INSTANCE. */
public final class ComposerSlots {
    public static final EmptyMarker EMPTY = Empty.INSTANCE;

    private ComposerSlots() {
    }
}
