package unnamed;

/** Stand-in for the shape a cache key starts with (RectangleShape). */
public final class ShapeDefaults {
    public static final OutlineShape FALLBACK = (size, layoutDirection, density) -> null;

    private ShapeDefaults() {
    }
}
