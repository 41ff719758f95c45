package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableScatterMap. */
public final class ScatterMap extends HashMap<Object, Object> {
    public void set(Object key, Object value) {
        put(key, value);
    }
}
