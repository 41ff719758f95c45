package unnamed;

import java.util.AbstractMap;

/** Stand-in for Guava's Maps.immutableEntry: a read-only key/value entry. */
public final class KeyValuePair extends AbstractMap.SimpleImmutableEntry {
    public KeyValuePair(Object key, Object value) {
        super(key, value);
    }
}
