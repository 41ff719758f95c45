package unnamed;

/**
 * Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: nothing provides another
 * value here, so a local's value is its default (a value, or the host's View or Context).
 */
public class LocalKey {
    static final int VALUE = 0;
    static final int HOST_VIEW = 1;
    static final int HOST_CONTEXT = 2;

    public final String name;
    private final Object defaultValue;
    private final int kind;

    public LocalKey(String name, Object defaultValue) {
        this(name, defaultValue, VALUE);
    }

    LocalKey(String name, Object defaultValue, int kind) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    /**
     * Host kinds return the composer's view or context; Compose's LocalView and LocalContext throw
     * when nothing provides them.
     */
    public Object defaultValue(ComposeContext composer) {
        switch (kind) {
            case HOST_VIEW:
                return composer.rootView();
            case HOST_CONTEXT:
                return composer.context;
            default:
                return defaultValue;
        }
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
