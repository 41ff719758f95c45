package unnamed;

/** Stand-in for Guava's ImmutableList. Every concrete immutable list extends it. */
public abstract class ImmutableListBase<E> extends ImmutableList<E> {
    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder();
    }
}
