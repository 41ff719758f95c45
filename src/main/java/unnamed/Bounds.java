/*
 * Immutable, non-negative width and height pair stored as longs, with value-based equality and
 * hashing. It also provides shared ZERO and INFINITE_WIDTH instances, the latter using
 * Long.MAX_VALUE to stand for unbounded width.
 */
package unnamed;

public final class Bounds {
    public static final Bounds INFINITE_WIDTH;
    public static final Bounds ZERO;
    public final long width;
    public final long height;

    static {
        Bounds zero = new Bounds(0, 0);
        new Bounds(Long.MAX_VALUE, Long.MAX_VALUE);
        INFINITE_WIDTH = new Bounds(Long.MAX_VALUE, 0);
        new Bounds(0, Long.MAX_VALUE);
        ZERO = zero;
    }

    public Bounds(long width, long height) {
        // Both dimensions go through Assertions.check before any field is assigned, so negative
        // sizes are screened at construction.
        Assertions.check(width >= 0L);
        Assertions.check(height >= 0L);
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class cls = o.getClass();
        // The class must match exactly; since Bounds is final this acts like an instanceof check,
        // and null was already handled above.
        if (Bounds.class != cls) {
            return false;
        }
        Bounds bounds = (Bounds) o;
        if (width != bounds.width) {
            return false;
        }
        if (height != bounds.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to its low 32 bits, so width 3 and height 5 hash to 3*31+5 = 98,
        // while INFINITE_WIDTH hashes to -1*31+0 = -31.
        int widthBits = (int) width;
        return (widthBits * 31) + ((int) height);
    }
}
