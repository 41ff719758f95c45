package unnamed;

/** Stand-in for kotlin.text isBlank. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
