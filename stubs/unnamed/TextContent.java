package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Stand-in for androidx.compose.ui.text.AnnotatedString: the text and its annotation ranges. */
public final class TextContent {
    public final String text;
    public final List annotations;

    public TextContent(String text) {
        this(Collections.emptyList(), text);
    }

    public TextContent(List annotations, String text) {
        this.text = text;
        this.annotations = annotations == null ? Collections.emptyList() : annotations;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextContent && text.equals(((TextContent) other).text)
                && annotations.equals(((TextContent) other).annotations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, annotations);
    }

    @Override
    public String toString() {
        return text;
    }
}
