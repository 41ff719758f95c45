package unnamed;

import java.util.List;

/** Stand-in for Kotlin's toList() on arrays and iterables (a new list each call). */
public final class ListConversions {
    private ListConversions() {
    }

    public static List toList(Object[] elements) {
        return CollectionHelpers.toList(elements);
    }

    public static List toList(Iterable elements) {
        return CollectionHelpers.toList(elements);
    }
}
