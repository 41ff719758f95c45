package unnamed;

/** Stand-in for a graphics constant the painter reads and drops (DrawScope.DefaultBlendMode: SrcOver = 3). */
public final class GraphicsDefaults {
    public static final int DEFAULT_VALUE = 3;

    private GraphicsDefaults() {
    }
}
