/*
 * Base for read-only collections: every mutating method throws UnsupportedOperationException.
 * Arrays are filled by walking internalIterator through copyInto, unless a subclass exposes a
 * backing array through internalArray together with start and end offsets.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> implements Serializable {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract boolean isPartial();

    public abstract ImmutableIterator<E> internalIterator();

    /**
     * An empty collection maps to the shared EmptyGroups.EMPTY; otherwise the elements are copied
     * to a fresh array and wrapped at its full length.
     */
    public ImmutableListBase toImmutable() {
        if (isEmpty()) {
            return EmptyGroups.EMPTY;
        } else {
            Object[] elements = toArray(EMPTY_ARRAY);
            return ImmutableList.asImmutableList(elements, elements.length);
        }
    }

    public final Spliterator<E> spliterator() {
        // The size comes from size(), and the number is a mask of Spliterator characteristic
        // flags.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements from index onward and returns the next free index, so three elements written
     * from 2 return 5; dest needs room for all of them or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public int copyInto(int index, Object[] dest) {
        Iterator<E> iterator = internalIterator();
        while (iterator.hasNext()) {
            dest[index] = iterator.next();
            index++;
        }
        return index;
    }

    /**
     * Null by default, which makes toArray copy through the iterator.
     */
    public Object[] internalArray() {
        return null;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public boolean contains(Object element) {
        // Treats this as a MultisetElementSet; an element counts as present when its count in
        // contents is above zero.
        return ((MultisetElementSet) this).contents.get(element) > 0;
    }

    /**
     * The default offsets throw, so a subclass that returns a non-null internalArray must supply
     * both offsets.
     */
    public int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    public int getStartOffset() {
        throw new UnsupportedOperationException();
    }

    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray(Object[] dest) {
        int size = size();
        // A short dest is replaced by a new array of the same component type sized to size(). A
        // longer dest gets null right after the last element, as the Collection contract asks.
        if (dest.length < size) {
            var internal = internalArray();
            if (internal == null) {
                if (dest.length != 0) {
                    dest = Arrays.copyOf(dest, 0);
                }
                dest = Arrays.copyOf(dest, size);
            } else return Arrays.copyOfRange(internal,
                    getStartOffset(), getEndOffset(), dest.getClass());
        } else if (dest.length > size) {
            dest[size] = null;
        }
        // Fills from index 0 in iteration order.
        copyInto(0, dest);
        return dest;
    }

    public final Object[] toArray() {
        return this.toArray(EMPTY_ARRAY);
    }
}
