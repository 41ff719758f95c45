package unnamed;

/**
 * Stand-in for an R8 bag of Compose foundation text helpers (validateMinMaxLines and
 * VisualTransformation.filter) that a library subclass also extends.
 */
public abstract class CoreHelpers {
    /** validateMinMaxLines: both counts positive and min not above max. */
    public static void validateLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /** VisualTransformation.filter(text). */
    public static MappedText transform(TextTransform transformation, TextContent text) {
        return transformation.filter(text);
    }
}
