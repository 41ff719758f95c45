package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (identified by its name). */
public final class rf2 {
    public final String name;

    public rf2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
