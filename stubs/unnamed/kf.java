package unnamed;

/** Stand-in for kotlin.collections.ArraysKt (J = copyInto, P = fill) under its obfuscated name. */
public final class kf {
    private kf() {
    }

    public static float[] J(float[] src, float[] dst, int dstOffset, int from, int to) {
        return ArrayOps.copyInto(src, dst, dstOffset, from, to);
    }

    public static void P(float[] array, float value, int from, int to) {
        ArrayOps.fill(array, value, from, to);
    }
}
