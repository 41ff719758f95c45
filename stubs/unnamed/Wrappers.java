package unnamed;

/** Stand-in for a renamed holder of a library composable taking one content lambda: it composes the content. */
public final class Wrappers {
    private Wrappers() {
    }

    public static void apply(SessionHolder content, ComposeScope composer, int changed) {
        content.run(composer, changed & 0xE);
    }
}
