package unnamed;

/** Stand-in for Composer.materialize(modifier) under a renamed holder; Modifiers is the one implementation. */
public final class Chains {
    private Chains() {
    }

    public static yk1 wrap(ComposeContext composer, yk1 modifier) {
        return Modifiers.materialize(composer, (Modifier) modifier);
    }
}
