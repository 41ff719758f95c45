package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt helpers (split, indexOf, isBlank, ...). */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** split(vararg delimiters): every piece, empty ones included; no limit, case-sensitive. */
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * indexOf$default: the mask says which arguments were left out (2 = startIndex, so 0; 4 =
     * ignoreCase, so false); -1 when absent.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            startIndex = 0;
        }
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, text.length() - 1, false);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** True when empty or only whitespace (Kotlin's definition, which includes space separators). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
