package unnamed;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt.listOf(vararg). */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return CollectionHelpers.asList(elements);
    }
}
