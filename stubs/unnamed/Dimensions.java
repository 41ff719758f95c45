package unnamed;

/** Stand-in for a width and height a size callback receives, unpacked from an IntSize. */
public final class Dimensions {
    public Dimensions(int width, int height) {
    }
}
