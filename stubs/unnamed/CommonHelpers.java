package unnamed;

/** Stand-in for Composer.materialize(modifier) under a renamed holder. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static Modifier materialize(ComposeContext composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /** The text field's selection-manager modifiers; the View stand-in leaves selection to the text view. */
    public static Modifier applyHolder(Modifier modifier, SelectionManagerHolder manager) {
        return modifier;
    }
}
