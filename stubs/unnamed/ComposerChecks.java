package unnamed;

/** Stand-in for the runtime's currentComposer sanity check (nothing to check here). */
public final class ComposerChecks {
    private ComposerChecks() {
    }

    public static void check(ComposeContext composer) {
    }
}
