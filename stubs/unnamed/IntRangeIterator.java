package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for kotlin.ranges.IntProgressionIterator; callers read the hasNext field directly. */
public final class IntRangeIterator implements Iterator<Integer> {
    public final int last;
    public final int step;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.hasNext = first <= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value > last - step) {
            hasNext = false;
        } else {
            next = value + step;
        }
        return value;
    }
}
