package unnamed;

/**
 * Stand-in for the text Savers (SaversKt) whose restore a ValueMapper case calls. Where the
 * restore is itself a ValueMapper case, that case is used; the others hand back the value as it
 * was saved (the stand-in saves those values unchanged).
 */
public final class Converters {
    private static final UnaryFunction AS_SAVED = value -> value;

    public static final ConverterPair STYLE_SPEC = new ConverterPair(AS_SAVED);
    public static final ConverterPair ANNOTATION_LIST = new ConverterPair(new ValueMapper((byte) 28));
    public static final ConverterPair ANNOTATION_RANGE = new ConverterPair(AS_SAVED);
    public static final ConverterPair TIMESTAMP = new ConverterPair(AS_SAVED);
    public static final ConverterPair OFFSET = new ConverterPair(AS_SAVED);
    public static final ConverterPair FILTER = new ConverterPair(new ValueMapper((byte) 15));

    private Converters() {
    }
}
