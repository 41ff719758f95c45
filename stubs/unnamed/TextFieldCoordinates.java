package unnamed;

/**
 * Stand-in for a library text-field state that converts offsets between coordinate spaces
 * (d) and reads a position along its axis (h). j and k are the two coordinate holders d uses;
 * the stand-in's spaces coincide, so positions pass through unchanged.
 */
public final class TextFieldCoordinates {
    public Object j;
    public Object k;

    /** The position in the target space (the stand-in's spaces are the same). */
    public long d(Object from, long position, Object to) {
        return position;
    }

    /** The x coordinate of a packed position (float bits in the high word). */
    public float h(long position) {
        return PackedFloats.high(position);
    }
}
