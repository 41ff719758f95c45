package unnamed;

/** Stand-in for noLocalProvidedFor(name): a CompositionLocal read with no provider and no default. */
public final class LocalsError {
    private LocalsError() {
    }

    public static void fail(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
