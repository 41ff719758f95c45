package unnamed;

import java.io.Serializable;
import java.util.Map;

/** Stand-in for Guava's ImmutableMultimap: an immutable map of keys to value collections. */
public abstract class BaseMap implements Serializable {
    public final transient ImmutableBiMap map;

    public BaseMap(ImmutableBiMap map, int size) {
        this.map = map;
    }

    public abstract Map getMap();

    public abstract ImmutableBiMap getValues();
}
