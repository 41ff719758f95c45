package unnamed;

/** Stand-in for Guava's ImmutableBiMap: an ImmutableMap base. */
public abstract class ImmutableBiMap<K, V> extends ImmutableMap<K, V> {
}
