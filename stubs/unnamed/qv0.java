package unnamed;

/** Stand-in for Guava's ImmutableBiMap under its obfuscated name: an ImmutableMap base. */
public abstract class qv0<K, V> extends ImmutableMap<K, V> {
}
