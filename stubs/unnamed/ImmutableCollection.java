package unnamed;

/** Stand-in for kotlinx.collections.immutable.ImmutableCollection (a marker the immutable list extends). */
public interface ImmutableCollection {
}
