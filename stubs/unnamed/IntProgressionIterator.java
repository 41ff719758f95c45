package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlin.ranges.IntProgressionIterator. Callers read the
 * hasNext flag as the field j.
 */
public final class IntProgressionIterator implements Iterator<Integer> {
    public final int step;
    public final int last;
    public boolean j;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.j = step > 0 ? first <= last : first >= last;
        this.next = j ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!j) {
                throw new NoSuchElementException();
            }
            j = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return j;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
