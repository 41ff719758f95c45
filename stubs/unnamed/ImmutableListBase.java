package unnamed;

/**
 * Stand-in for Guava's ImmutableList (h = asImmutableList with the length first). Every
 * concrete immutable list extends it.
 */
public abstract class ImmutableListBase<E> extends ImmutableList<E> {
    public static ImmutableListBase h(int length, Object[] array) {
        return ImmutableList.asImmutableList(array, length);
    }

    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder();
    }
}
