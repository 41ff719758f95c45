package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlin.collections.CollectionsKt: C = listOf(element),
 * D = listOf(vararg), E = arrayListOf(vararg), r = collectionSizeOrDefault(10).
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List C(Object element) {
        return CollectionHelpers.listOf(element);
    }

    public static List D(Object[] elements) {
        return CollectionHelpers.asList(elements);
    }

    public static ArrayList E(Object[] elements) {
        return CollectionHelpers.arrayListOf(elements);
    }

    public static int r(Iterable elements) {
        return CollectionHelpers.collectionSize(elements);
    }
}
