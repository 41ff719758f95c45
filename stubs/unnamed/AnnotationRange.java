package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString.Range (an annotation over part of the text). */
public final class AnnotationRange {
}
