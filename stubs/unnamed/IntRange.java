package unnamed;

import java.util.Iterator;

/** Stand-in for kotlin.ranges.IntProgression: first..last (inclusive) by step (positive). */
public final class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step);
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
