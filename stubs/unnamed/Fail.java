package unnamed;

/**
 * Stand-in for a small lambda group of the layout library: kind 4 is spacedBy's alignment (the
 * group starts at the top: (free space, direction) -> 0). unreachable() is the failed `when`.
 */
public final class Fail implements Function2 {
    public Fail(byte kind) {
    }

    @Override
    public Object invoke(Object freeSpace, Object direction) {
        return 0;
    }

    public static void unreachable() {
        throw new IllegalStateException("Unexpected branch");
    }
}
