package unnamed;

/** Stand-in for a renamed holder of text-field modifiers (minimum size, cursor) that the View stand-in leaves to the text view. */
public final class ModifierDecor {
    private ModifierDecor() {
    }

    public static Modifier decorate(Modifier modifier) {
        return modifier;
    }

    public static Modifier wrap(Modifier modifier) {
        return modifier;
    }
}
