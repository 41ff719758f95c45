package unnamed;

/** Stand-in for Modifier.Companion under a renamed holder: the empty modifier. */
public final class ModifierCompanion {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;

    private ModifierCompanion() {
    }
}
