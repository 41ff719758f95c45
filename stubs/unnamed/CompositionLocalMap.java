package unnamed;

import java.util.List;

/**
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the locals provided at a
 * point of the composition, as (key, value) pairs. LocalMap and LocalsMap are renamed names.
 */
public class CompositionLocalMap {
    public final List entries;

    public CompositionLocalMap(List entries) {
        this.entries = entries;
    }
}
