package unnamed;

/** Stand-in for kotlin.collections.ArraysKt (J = copyInto) under its obfuscated name. */
public final class kf {
    private kf() {
    }

    public static float[] J(float[] src, float[] dst, int dstOffset, int from, int to) {
        return ArrayOps.copyInto(src, dst, dstOffset, from, to);
    }
}
