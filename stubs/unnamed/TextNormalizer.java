package unnamed;

import java.util.Locale;

/** Stand-in for Util.normalizeLanguageCode: a language tag in lower case with '-' separators. */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String language) {
        if (language == null) {
            return null;
        }
        String tag = language.replace('_', '-');
        if (tag.isEmpty() || "und".equals(tag)) {
            return tag;
        }
        // Three-letter codes stay three letters here, while Media3's normalizeLanguageCode
        // shortens those that have a two-letter form.
        return Locale.forLanguageTag(tag).toLanguageTag().toLowerCase(Locale.ROOT);
    }
}
