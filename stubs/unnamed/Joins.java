package unnamed;

/** Stand-in for joinToString$default under a renamed holder; IterableJoins is the one implementation. */
public final class Joins {
    private Joins() {
    }

    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        return IterableJoins.joinToString(elements, separator, prefix, postfix, transform, defaultsMask);
    }
}
