package unnamed;

/** Stand-in for Composer.materialize(modifier) under a renamed holder; Modifiers is the one implementation. */
public final class Chains {
    private Chains() {
    }

    public static Modifier wrap(ComposeContext composer, Modifier modifier) {
        return Modifiers.materialize(composer, (Modifier) modifier);
    }
}
