package unnamed;

/** Stand-in for a width and height a size callback receives, unpacked from an IntSize. */
public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
