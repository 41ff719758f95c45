package unnamed;

import java.util.List;

/** Stand-in for CompositionLocalMap under a renamed name; the composer hands out this type. */
public class LocalsMap extends LocalMap {
    public LocalsMap(List entries) {
        super(entries);
    }
}
