package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableScatterMap (l = set). */
public final class ScatterMap extends HashMap<Object, Object> {
    public void l(Object key, Object value) {
        put(key, value);
    }
}
