package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt (A = toLongOrNull) under its obfuscated name. */
public final class kp2 {
    private kp2() {
    }

    public static Long A(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
