package unnamed;

/** Stand-in for the compose emoji-compat status an init callback updates (its load state). */
public final class LoadTarget {
    public LoadedFlag state;
}
