package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt.toMutableList. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static List toMutableList(Iterable elements) {
        if (elements instanceof Collection) {
            return new ArrayList((Collection) elements);
        }
        return CollectionHelpers.toList(elements);
    }
}
