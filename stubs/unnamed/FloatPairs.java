package unnamed;

/** Stand-in for the float-pair packing under another renamed holder; PackedFloats is the one implementation. */
public final class FloatPairs {
    private FloatPairs() {
    }

    public static long pack(float high, float low) {
        return PackedFloats.pack(high, low);
    }
}
