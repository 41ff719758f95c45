package unnamed;

/** Stand-in for Composer.materialize(modifier) under a renamed holder. */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier compose(ComposeContext composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
