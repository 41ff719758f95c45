package unnamed;

/** Stand-in for kotlin.collections.CollectionsKt.firstOrNull. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object firstOrNull(Iterable elements) {
        return CollectionHelpers.firstOrNull(elements);
    }
}
