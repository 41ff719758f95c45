package unnamed;

/** Stand-in for androidx.compose.runtime.Updater under a renamed holder. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(NodeSetter setter, ComposeContext composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void initialize(ComposeContext composer) {
        Updater.initCompositeKeyHash(composer);
    }
}
