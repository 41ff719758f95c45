package unnamed;

/** Stand-in for androidx.compose.ui.text.input.VisualTransformation (filter = the text as shown). */
public interface TextTransform {
    MappedText filter(TextContent text);
}
