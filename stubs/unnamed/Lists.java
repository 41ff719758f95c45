package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt (joinToString, toList, plus). */
public final class Lists {
    private Lists() {
    }

    /**
     * joinToString with Kotlin's default mask: bit 1 prefix, bit 2 postfix, bit 5 transform take
     * their defaults ("", "", none); bits 3 and 4 (limit, truncated) are always the defaults here.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            PlacementStep transform, int mask) {
        StringBuilder sb = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append((mask & 32) != 0 || transform == null ? String.valueOf(item) : String.valueOf(transform.apply(item)));
        }
        sb.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return sb.toString();
    }

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList list = new ArrayList<>(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }
}
