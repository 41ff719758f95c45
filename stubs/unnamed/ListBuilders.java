package unnamed;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt.listOf(vararg). */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static List listOf(Object[] elements) {
        return CollectionHelpers.asList(elements);
    }
}
