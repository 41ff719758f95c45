package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt (A = toLongOrNull). */
public final class StringFunctions {
    private StringFunctions() {
    }

    public static Long A(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
