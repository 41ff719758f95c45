package unnamed;

/** Stand-in for kotlin.collections.ArraysKt.copyInto on float arrays (another renamed holder). */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    public static float[] copyInto(float[] src, float[] dst, int dstOffset, int from, int to) {
        return ArrayOps.copyInto(src, dst, dstOffset, from, to);
    }
}
