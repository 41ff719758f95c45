package unnamed;

/** Stand-in for kotlin.collections.ArraysKt (J = copyInto). */
public final class ArraysKt {
    private ArraysKt() {
    }

    public static float[] J(float[] src, float[] dst, int dstOffset, int from, int to) {
        return ArrayOps.copyInto(src, dst, dstOffset, from, to);
    }
}
