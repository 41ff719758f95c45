package unnamed;

/** Stand-in for rememberComposableLambda under a renamed holder (and Arrangement.Start). */
public final class ComposableLambdas {
    public static final SpacedArrangement START = SpacedArrangement.TOP;

    private ComposableLambdas() {
    }

    public static ComposableContent lambda(int key, Object block, ComposeContext composer) {
        return ComposableContent.remember(key, block, composer);
    }
}
