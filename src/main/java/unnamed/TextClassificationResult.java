package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final ArrayList icons;
    public final CharSequence text;
    public final TextClassification textClassification;
    public final long selection;

    public TextClassificationResult(CharSequence charSequence, long j, TextClassification textClassification, ArrayList arrayList) {
        this.text = charSequence;
        this.selection = j;
        this.textClassification = textClassification;
        this.icons = arrayList;
    }

    /**
     * Selection is compared with rangeEquals and text and classification with areEqual, while
     * icons use their own equals. A changed icon list therefore breaks equality even when the text
     * matches.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextClassificationResult) {
                TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
                if (Sizes.areEqual(this.text, textClassificationResult.text) && TextRange.isEqual(this.selection, textClassificationResult.selection) && Sizes.areEqual(this.textClassification, textClassificationResult.textClassification) && this.icons.equals(textClassificationResult.icons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Fields are folded with multiplier 31 in the same order equals checks them: text, selection,
     * classification, then icons. Equal results must produce equal hashes, so keep the two methods
     * aligned.
     */
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int marker = TextRange.OFFSET;
        long j = this.selection;
        return this.icons.hashCode() + ((this.textClassification.hashCode() + TextHelpers.combineHash(hashCode, 31, j)) * 31);
    }

    public final String toString() {
        String formatTextRangeString;
        CharSequence charSequence = this.text;
        // Selection is printed through SelectionRange.format rather than as the raw packed long.
        formatTextRangeString = TextRange.toString(this.selection);
        return "TextClassificationResult(text=" + ((Object) charSequence) + ", selection=" + formatTextRangeString + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }
}
