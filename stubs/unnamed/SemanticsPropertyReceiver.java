package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver. */
public interface SemanticsPropertyReceiver {
    void set(SemanticsPropertyKey key, Object value);
}
