/*
 * Immutable text-field state made of text, a packed selection and an optional composition range;
 * each range is passed through Utils.clampOffset with the text length during construction. The
 * mask-taking constructor and copy$default implement default arguments through bit flags, and
 * equality and hashing cover all three fields.
 */
package unnamed;

public final class TextFieldValue {
    public final TextContent safeText;
    public final long transformedSelection;
    public final TextRange requestedTransformedCompositionRange;

    public TextFieldValue(String str, long selection, int defaultsMask) {
        // Bit 1 replaces str with an empty string and bit 2 replaces the selection with
        // TextRange.ZERO; the composition is always null.
        this(new TextContent((defaultsMask & 1) != 0 ? "" : str), (defaultsMask & 2) != 0 ? TextRange.ZERO : selection, (TextRange) null);
    }

    public TextFieldValue(TextContent text, long selection, TextRange internalCompositionRange) {
        this.safeText = text;
        this.transformedSelection = Utils.clampOffset(text.text.length(), selection);
        TextRange textRange = null;
        if (internalCompositionRange != null) {
            long value = internalCompositionRange.packedValue;
            long safeRange = Utils.clampOffset(text.text.length(), value);

            textRange = new TextRange(safeRange);
        }
        this.requestedTransformedCompositionRange = textRange;
    }

    /**
     * Bits 1 and 2 keep the current text and selection in place of the arguments; the composition
     * range survives only with bit 4, otherwise the copy has none. Kept ranges are passed through
     * clampOffset again against the possibly new text.
     */
    public static TextFieldValue copy$default(TextFieldValue textFieldValue, TextContent text, long selection, int defaultsMask) {

        if ((defaultsMask & 1) != 0) {
            text = textFieldValue.safeText;
        }

        if ((defaultsMask & 2) != 0) {
            selection = textFieldValue.transformedSelection;
        }

        TextRange textRange = (defaultsMask & 4) != 0 ? textFieldValue.requestedTransformedCompositionRange : null;
        TextContent newText = text;

        return new TextFieldValue(newText, selection, textRange);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        return TextRange.isEqual(this.transformedSelection, textFieldValue.transformedSelection) && ResourceKeys.equal(this.requestedTransformedCompositionRange, textFieldValue.requestedTransformedCompositionRange) && ResourceKeys.equal(this.safeText, textFieldValue.safeText);
    }

    @Override
    public final int hashCode() {
        int result = Strings.combineHash(this.safeText.hashCode() * 31, 31, this.transformedSelection);
        TextRange textRange = this.requestedTransformedCompositionRange;
        return result + (textRange != null ? Long.hashCode(textRange.packedValue) : 0);
    }

    @Override
    public final String toString() {
        String selection = TextRange.toString(this.transformedSelection);

        return "TextFieldValue(text='" + this.safeText + "', selection=" + selection + ", composition=" + this.requestedTransformedCompositionRange + ')';
    }
}
