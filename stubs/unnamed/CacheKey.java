package unnamed;

import java.util.Objects;

/** Stand-in for a shape painter's cache key: shape, size, layout direction and density. */
public final class CacheKey {
    public OutlineShape shape;
    public long size;
    public LayoutDirection layoutDirection;
    public float density;

    public CacheKey(OutlineShape shape, long size, LayoutDirection layoutDirection, float density, Object extra) {
        this.shape = shape;
        this.size = size;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey k = (CacheKey) other;
        return Objects.equals(shape, k.shape) && size == k.size && layoutDirection == k.layoutDirection
                && Float.compare(density, k.density) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(shape, size, layoutDirection, density);
    }
}
