package unnamed;

import java.util.Comparator;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt (d0 = sortWith). */
public final class MutableCollectionsKt {
    private MutableCollectionsKt() {
    }

    // Stable, as Kotlin's sortWith is.
    public static void d0(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
