package unnamed;

/** Stand-in for Composer.materialize(modifier) under a renamed holder. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(ComposeContext composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
