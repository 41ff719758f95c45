package unnamed;

/** Stand-in for kotlin.collections.ArraysKt (copyInto, fill) on float arrays. */
public final class ArrayOps {
    private ArrayOps() {
    }

    /** copyInto: src[from, to) to dst at dstOffset; overlapping ranges in one array are safe. */
    public static float[] copyInto(float[] src, float[] dst, int dstOffset, int from, int to) {
        System.arraycopy(src, from, dst, dstOffset, to - from);
        return dst;
    }

    /**
     * copyInto with Kotlin's default arguments; the mask says which were left out (14 = offset,
     * start and end: the whole of src to the start of dst).
     */
    public static float[] copy(float[] src, float[] dst, int defaultsMask) {
        // Other masks throw here, whereas Kotlin's copyInto$default fills in just the left-out
        // arguments.
        if ((defaultsMask & 14) != 14) {
            throw new IllegalArgumentException("Unsupported defaults mask " + defaultsMask);
        }
        return copyInto(src, dst, 0, 0, src.length);
    }

    public static void fill(float[] array, float value, int from, int to) {
        java.util.Arrays.fill(array, from, to, value);
    }
}
