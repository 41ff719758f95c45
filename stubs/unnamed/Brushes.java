package unnamed;

/** Stand-in for Arrangement constants under a renamed holder (Start, End, Top). */
public final class Brushes {
    public static final SpacedArrangement rowStart = SpacedArrangement.TOP;
    public static final SpacedArrangement rowEnd = SpacedArrangement.BOTTOM;
    public static final SpacedArrangement columnTop = SpacedArrangement.TOP;

    private Brushes() {
    }
}
