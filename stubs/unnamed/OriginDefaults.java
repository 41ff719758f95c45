package unnamed;

/** Stand-in for the defaults a layer's positional properties read: COUNT (dropped) and DEFAULT = TransformOrigin.Center. */
public final class OriginDefaults {
    public static final int COUNT = 0;
    public static final long DEFAULT = TransformOrigin.Center;

    private OriginDefaults() {
    }
}
