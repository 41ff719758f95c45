package unnamed;

/** Stand-in for an int value class the UI copies use (DEFAULT 0, Next 1, Previous 2), e.g. a move direction. */
public final class SeekMode {
    public static final SeekMode DEFAULT = new SeekMode(0);
    public static final SeekMode Next = new SeekMode(1);
    public static final SeekMode Previous = new SeekMode(2);

    public final int value;

    public SeekMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SeekMode && value == ((SeekMode) other).value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
