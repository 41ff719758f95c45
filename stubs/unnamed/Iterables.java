package unnamed;

import java.util.List;

/**
 * Stand-in for kotlin.collections.CollectionsKt helpers under another renamed holder: listOf,
 * collectionSizeOrDefault(10).
 */
public final class Iterables {
    private Iterables() {
    }

    public static List listOf(Object element) {
        return CollectionHelpers.listOf(element);
    }

    public static List asList(Object[] elements) {
        return CollectionHelpers.asList(elements);
    }

    /**
     * This goes through the same helper as asList, while Kotlin's Array.toList copies the array
     * rather than wrapping it.
     */
    public static List toList(Object[] elements) {
        return CollectionHelpers.asList(elements);
    }

    public static int collectionSize(Iterable elements) {
        return CollectionHelpers.collectionSize(elements);
    }

    public static int size(Iterable elements) {
        return CollectionHelpers.collectionSize(elements);
    }
}
