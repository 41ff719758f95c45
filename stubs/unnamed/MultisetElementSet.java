package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Guava's ImmutableMultiset element set (the class ImmutableCollectionBase.contains
 * casts to): its elements are the keys of contents, and contents.get(e) is the count of e (0 when
 * absent).
 */
public final class MultisetElementSet<E> extends ImmutableSetBase<E> {
    public final Counts contents;

    public MultisetElementSet(Counts counts) {
        this.contents = counts;
    }

    @Override
    public ImmutableIterator<E> internalIterator() {
        Iterator<E> keys = (Iterator<E>) contents.counts.keySet().iterator();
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
        return contents.counts.size();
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

        public int get(Object element) {
            Integer count = counts.get(element);
            return count == null ? 0 : count;
        }
    }
}
