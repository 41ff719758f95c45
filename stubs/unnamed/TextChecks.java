package unnamed;

/** Stand-in for kotlin.text isBlank under a renamed holder; StringHelpers.isBlank is the one implementation. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String text) {
        return StringHelpers.isBlank(text);
    }
}
