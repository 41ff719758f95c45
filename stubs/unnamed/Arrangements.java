package unnamed;

/** Stand-in for rememberComposableLambda and Arrangement.Top under a renamed holder. */
public final class Arrangements {
    public static final SpacedArrangement vertical = SpacedArrangement.TOP;

    private Arrangements() {
    }

    public static ComposableContent composableLambda(int key, Object block, ComposeContext composer) {
        return ComposableContent.remember(key, block, composer);
    }
}
