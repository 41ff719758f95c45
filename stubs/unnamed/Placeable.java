package unnamed;

/**
 * Stand-in for androidx.compose.ui.layout.Placeable: a measured child. placeAt gets the position
 * in the coordinates of the layout whose placement block runs.
 */
public abstract class Placeable {
    public int width;
    public int height;

    protected Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void placeAt(int x, int y);

    /** The position of an alignment line (Baselines.FIRST/LAST), or Integer.MIN_VALUE. */
    public int getAlignment(Object line) {
        // Always unspecified; Compose's measured children report real baselines.
        return Integer.MIN_VALUE;
    }
}
