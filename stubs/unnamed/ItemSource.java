package unnamed;

/**
 * Stand-in for an R8-merged class: the base of a wrapper that exposes one item (getItem), and
 * kotlin.ranges' until(from, to) as a static member.
 */
public abstract class ItemSource {
    public abstract Object getItem();

    /** from until to: the ints from from to to - 1. */
    public static IntRange until(int from, int to) {
        return RangeFunctions.until(from, to);
    }
}
