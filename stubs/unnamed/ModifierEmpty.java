package unnamed;

/** Stand-in for the Modifier companion (the empty modifier). */
public final class ModifierEmpty {
    public static final EmptyModifier a = EmptyModifier.INSTANCE;

    private ModifierEmpty() {
    }
}
