package unnamed;

/**
 * Stand-in for a library text-field state that converts offsets between coordinate spaces and
 * reads a position along its axis. The stand-in's spaces coincide, so positions pass through
 * unchanged.
 */
public final class TextFieldCoordinates {
    public Object targetCoordinates;
    public Object sourceCoordinates;

    /** The position in the target space (the stand-in's spaces are the same). */
    public long convertPosition(Object from, long position, Object to) {
        return position;
    }

    /** The x coordinate of a packed position (float bits in the high word). */
    public float toFloat(long position) {
        return PackedFloats.high(position);
    }
}
