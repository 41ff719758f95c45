package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (a = set). */
public interface sf2 {
    void a(rf2 key, Object value);
}
