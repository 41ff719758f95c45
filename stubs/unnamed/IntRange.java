package unnamed;

/** Stand-in for kotlin.ranges.IntRange (h = first, i = last, step 1). */
public final class IntRange implements Iterable<Integer> {
    // until(a, b) with b <= Int.MIN_VALUE gives this empty range, as in Kotlin.
    public static final IntRange EMPTY = new IntRange(1, 0);

    public final int h;
    public final int i;

    public IntRange(int first, int last) {
        this.h = first;
        this.i = last;
    }

    public boolean isEmpty() {
        return h > i;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(h, i, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        IntRange range = (IntRange) other;
        // All empty ranges are equal, as in Kotlin.
        return isEmpty() && range.isEmpty() || h == range.h && i == range.i;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * h + i;
    }

    @Override
    public String toString() {
        return h + ".." + i;
    }
}
