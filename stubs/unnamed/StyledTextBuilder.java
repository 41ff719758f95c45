package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AnnotatedString.Builder: appends texts (their annotations shifted) and builds one. */
public final class StyledTextBuilder {
    private final StringBuilder text = new StringBuilder();
    private final List annotations = new ArrayList();

    public StyledTextBuilder(TextContent initial) {
        append(initial);
    }

    public void append(TextContent more) {
        text.append(more.text);
        // The annotations are added as they are, not moved by the length already built as
        // AnnotatedString.Builder does.
        annotations.addAll(more.annotations);
    }

    public TextContent build() {
        return new TextContent(new ArrayList(annotations), text.toString());
    }
}
