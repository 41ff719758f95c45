package unnamed;

import java.util.List;

/** Stand-in for CompositionLocalMap under a renamed name. */
public class LocalMap extends CompositionLocalMap {
    public LocalMap(List entries) {
        super(entries);
    }
}
