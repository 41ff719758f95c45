package unnamed;

/** Stand-in for kotlin.ranges.IntRange (step 1). */
public final class IntRange implements Iterable<Integer> {
    // until(a, b) with b <= Int.MIN_VALUE gives this empty range, as in Kotlin.
    public static final IntRange EMPTY = new IntRange(1, 0);

    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        IntRange range = (IntRange) other;
        // All empty ranges are equal, as in Kotlin.
        return isEmpty() && range.isEmpty() || first == range.first && last == range.last;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
