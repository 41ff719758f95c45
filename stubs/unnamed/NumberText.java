package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin number-text helpers: toFloatOrNull's validity check and a signed format. */
public final class NumberText {
    private NumberText() {
    }

    /** True exactly when Kotlin's toFloatOrNull gives a number (Float.parseFloat's grammar). */
    public static boolean isParsableFloat(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }

    /** "+3 dB" for positive values, "0 dB" and "-3 dB" otherwise. */
    public static String formatSigned(Integer value, String plus, String suffix) {
        return (value > 0 ? plus : "") + value + suffix;
    }
}
