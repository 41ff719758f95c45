package unnamed;

/** Stand-in for a lazy list's scroll position (first visible item and its offset). */
public class ListPosition {
    public int index;
    public int offset;
}
