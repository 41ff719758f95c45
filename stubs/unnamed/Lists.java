package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for kotlin.collections.CollectionsKt (joinToString, toList, plus) under a renamed holder;
 * IterableJoins and CollectionHelpers are the implementations.
 */
public final class Lists {
    private Lists() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return IterableJoins.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List toList(Iterable items) {
        return CollectionHelpers.toList(items);
    }

    public static ArrayList plus(Collection first, Iterable second) {
        return CollectionHelpers.plus(first, second);
    }
}
