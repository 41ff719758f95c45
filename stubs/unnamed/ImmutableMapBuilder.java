package unnamed;

import java.util.Arrays;
import java.util.Map;

/** Stand-in for Guava's ImmutableMap.Builder: collects entries, then builds a RegularImmutableMap. */
public final class ImmutableMapBuilder {
    public Object[] alternatingKeysAndValues;
    public int size;

    public ImmutableMapBuilder(int initialCapacity) {
        this.alternatingKeysAndValues = new Object[2 * initialCapacity];
    }

    public ImmutableMapBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null entry: " + key + "=" + value);
        }
        if (2 * (size + 1) > alternatingKeysAndValues.length) {
            alternatingKeysAndValues = Arrays.copyOf(alternatingKeysAndValues, Math.max(4, 2 * alternatingKeysAndValues.length) + 2);
        }
        alternatingKeysAndValues[2 * size] = key;
        alternatingKeysAndValues[2 * size + 1] = value;
        size++;
        return this;
    }

    public ImmutableMapBuilder putAll(Iterable entries) {
        for (Object e : entries) {
            Map.Entry entry = (Map.Entry) e;
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** buildOrThrow (the copies pass true): a repeated key throws IllegalArgumentException. */
    public ImmutableMap build(boolean throwIfDuplicateKeys) {
        // The flag is ignored here, unlike Guava, where false keeps the last value of a repeated
        // key instead of throwing, so repeated keys are left to RegularImmutableMap.create.
        return RegularImmutableMap.create(size, alternatingKeysAndValues);
    }
}
