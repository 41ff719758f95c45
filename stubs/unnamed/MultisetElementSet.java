package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Guava's ImmutableMultiset element set (the class ImmutableCollectionBase.contains
 * casts to): its elements are the keys of l, and l.b(e) is the count of e (0 when absent).
 */
public final class MultisetElementSet<E> extends ImmutableSetBase<E> {
    public final Counts l;

    public MultisetElementSet(Counts counts) {
        this.l = counts;
    }

    @Override
    public ImmutableIterator<E> internalIterator() {
        Iterator<E> keys = (Iterator<E>) l.counts.keySet().iterator();
        return new ImmutableIterator<E>() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public E next() {
                return keys.next();
            }
        };
    }

    @Override
    public Iterator<E> iterator() {
        return internalIterator();
    }

    @Override
    public int size() {
        return l.counts.size();
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    /** Stand-in for Guava's ObjectCountHashMap: element to count. */
    public static final class Counts {
        public final Map<Object, Integer> counts;

        public Counts(Map<Object, Integer> counts) {
            this.counts = counts;
        }

        public int b(Object element) {
            Integer count = counts.get(element);
            return count == null ? 0 : count;
        }
    }
}
