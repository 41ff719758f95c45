package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt.joinToString$default. The last argument is the
 * defaults mask: bit 1 separator (", "), bit 2 prefix (""), bit 4 postfix (""), bit 32 transform
 * (none). Without a transform, elements are written as Kotlin does (CharSequence as is, else
 * toString()).
 */
public final class IterableJoins {
    private IterableJoins() {
    }

    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            separator = ", ";
        }
        if ((defaultsMask & 2) != 0) {
            prefix = "";
        }
        if ((defaultsMask & 4) != 0) {
            postfix = "";
        }
        if ((defaultsMask & 32) != 0) {
            transform = null;
        }
        Function1 step = transform;
        return CollectionsKt.joinToString(elements, separator, prefix, postfix, -1, "...",
                step == null ? null : element -> (CharSequence) step.apply(element));
    }
}
