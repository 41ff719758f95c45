package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (identified by its name). */
public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
