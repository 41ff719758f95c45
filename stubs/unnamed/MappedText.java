package unnamed;

/** Stand-in for androidx.compose.ui.text.input.TransformedText: the shown text (offsets map one to one here). */
public final class MappedText {
    /**
     * The text is ignored here, while TransformedText keeps it together with an offset mapping.
     */
    public MappedText(TextContent text) {
    }
}
