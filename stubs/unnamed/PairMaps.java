package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for kotlin.collections.MapsKt.toMap on an iterable of pairs (Pair): insertion order, and
 * a repeated key keeps its last value. A null element or one that is not a pair throws.
 */
public final class PairMaps {
    private PairMaps() {
    }

    public static Map toMap(Iterable pairs) {
        // Always a LinkedHashMap; Kotlin gives an empty or singleton map for collections of size 0
        // or 1.
        LinkedHashMap map = new LinkedHashMap();
        for (Object element : pairs) {
            Pair pair = (Pair) element;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
