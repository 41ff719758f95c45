package unnamed;

import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

/** Stand-in for the text context menu's classifier step: it classifies the selected part of the text. */
public class SelectionClassifier {
    public TextClassification result;

    public Object classify(CharSequence text, long selection, TextClassifier classifier, Continuation continuation) {
        int start = (int) (selection >> 32);
        int end = (int) selection;
        result = classifier.classifyText(text, Math.min(start, end), Math.max(start, end), null);
        return Unit.INSTANCE;
    }
}
