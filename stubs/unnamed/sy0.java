package unnamed;

/** Stand-in for kotlin.ranges.IntRange (h = first, i = last, step 1) under its obfuscated name. */
public final class sy0 implements Iterable<Integer> {
    // until(a, b) with b <= Int.MIN_VALUE gives this empty range, as in Kotlin.
    public static final sy0 EMPTY = new sy0(1, 0);

    public final int h;
    public final int i;

    public sy0(int first, int last) {
        this.h = first;
        this.i = last;
    }

    public boolean isEmpty() {
        return h > i;
    }

    @Override
    public ty0 iterator() {
        return new ty0(h, i, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof sy0)) {
            return false;
        }
        sy0 range = (sy0) other;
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
