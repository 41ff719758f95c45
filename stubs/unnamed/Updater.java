package unnamed;

/** Stand-in for androidx.compose.runtime.Updater (set applies a setter to the current node). */
public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, ComposeContext composer, Object value) {
        // Always applies; Compose's set skips unchanged values when not inserting.
        composer.apply(setter, value);
    }

    /** The inlined Layout's composite-key-hash step: nothing to do for a View. */
    public static void initCompositeKeyHash(ComposeContext composer) {
    }

    /** set(SetCompositeKeyHash, hash) as the inlined Layout writes it. */
    public static void setCompositeKeyHash(int hash, ComposeContext composer, NodeSetter setter, ComposeContext same) {
        composer.apply(setter, hash);
    }
}
