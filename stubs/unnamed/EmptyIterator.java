package unnamed;

/** Stand-in for Guava's Iterators.emptyIterator(): the shared empty list iterator. */
public final class EmptyIterator {
    public static final ImmutableListIterator INSTANCE = ImmutableList.EMPTY_ITERATOR;

    private EmptyIterator() {
    }
}
