package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Stand-in for Guava's ImmutableList: a read-only, null-free list. Every concrete list is an ImmutableListBase
 * (the same class), so both names hold any instance.
 */
public abstract class ImmutableList<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {
    // Over a plain empty list, so that this class's initialisation needs no subclass.
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(Collections.emptyList(), 0);

    /** The first length elements of array (not copied), or the shared empty list. */
    public static ImmutableListBase asImmutableList(Object[] array, int length) {
        return length == 0 ? EmptyGroups.EMPTY : new EmptyGroups(array, length);
    }

    /** A read-only copy; an immutable list that is not a view of a larger one is returned as is. */
    public static ImmutableListBase copyOf(Collection elements) {
        if (elements instanceof ImmutableListBase && !((ImmutableListBase) elements).isPartial()) {
            return (ImmutableListBase) elements;
        }
        Object[] array = elements.toArray();
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return asImmutableList(array, array.length);
    }

    @Override
    public ImmutableListIterator<E> internalIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableListIterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableListIterator<E> listIterator(int index) {
        return new ImmutableListIterator<>(this, index);
    }

    // ImmutableCollectionBase.contains is the multiset's; a list searches itself.
    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public int indexOf(Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = 0, n = size(); i < n; i++) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException(fromIndex + ".." + toIndex + " of " + size());
        }
        // Copies the range, unlike Guava, whose subList returns a view over the list (or the list
        // itself for the whole range).
        Object[] array = new Object[toIndex - fromIndex];
        for (int i = fromIndex; i < toIndex; i++) {
            array[i - fromIndex] = get(i);
        }
        return asImmutableList(array, array.length);
    }

    @Override
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        ListIterator iterator = list.listIterator();
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0, n = size(); i < n; i++) {
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }
}
