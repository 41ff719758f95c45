/*
 * Value holder for a classified piece of text, made of the text, a packed selection range, the
 * platform TextClassification and a list of icons; equals, hashCode and toString each cover all
 * four.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final ArrayList icons;
    public final CharSequence text;
    public final TextClassification textClassification;
    /**
     * The selection is a packed range; it is compared, hashed and printed through TextRange
     * helpers, not as a plain long.
     */
    public final long selection;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextClassificationResult) {
                TextClassificationResult other = (TextClassificationResult) obj;
                // Text and classification are compared through Sizes.areEqual; icons use
                // ArrayList.equals, which compares the elements in order.
                if (Sizes.areEqual(this.text, other.text) && TextRange.isEqual(this.selection, other.selection) && Sizes.areEqual(this.textClassification, other.textClassification) && this.icons.equals(other.icons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fields are folded in the order text, selection, classification, icons, multiplying
        // by 31 between steps; combineHash mixes the packed selection into the text hash.
        int hashCode = this.text.hashCode() * 31;
        int marker = TextRange.OFFSET;
        long packedSelection = this.selection;
        return this.icons.hashCode() + ((this.textClassification.hashCode() + TextHelpers.combineHash(hashCode, 31, packedSelection)) * 31);
    }

    public final String toString() {
        String selectionText;
        CharSequence charSequence = this.text;
        // TextRange formats the packed selection, so the string shows a range instead of the raw
        // long.
        selectionText = TextRange.toString(this.selection);
        return "TextClassificationResult(text=" + ((Object) charSequence) + ", selection=" + selectionText + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }
}
