package unnamed;

/** Stand-in for Modifier.semantics: accessibility properties, which the View stand-in does not keep. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return Modifiers.inert(modifier, "semantics");
    }
}
