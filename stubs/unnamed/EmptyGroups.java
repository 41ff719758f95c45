package unnamed;

/**
 * Stand-in for Guava's RegularImmutableList (the renamer named it after its EMPTY): the first
 * size elements of an array, which is not copied and must not change.
 */
public final class EmptyGroups<E> extends ImmutableListBase<E> {
    public static final EmptyGroups EMPTY = new EmptyGroups(new Object[0], 0);

    public final Object[] array;
    public final int size;

    public EmptyGroups(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return (E) array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public int getStartOffset() {
        return 0;
    }

    @Override
    public int getEndOffset() {
        return size;
    }

    @Override
    public int copyInto(int index, Object[] dest) {
        System.arraycopy(array, 0, dest, index, size);
        return index + size;
    }
}
