package unnamed;

import java.util.Collection;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt addAll and firstOrNull. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        if (elements instanceof Collection) {
            return target.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            if (target.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    public static Object firstOrNull(List list) {
        return CollectionHelpers.firstOrNull(list);
    }
}
