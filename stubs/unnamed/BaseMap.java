package unnamed;

import java.io.Serializable;
import java.util.Map;

/** Stand-in for Guava's ImmutableMultimap: an immutable map of keys to value collections. */
public abstract class BaseMap implements Serializable {
    public final transient qv0 map;
    public final transient int size;

    public BaseMap(qv0 map, int size) {
        this.map = map;
        this.size = size;
    }

    public abstract Map getMap();

    public abstract qv0 getValues();
}
