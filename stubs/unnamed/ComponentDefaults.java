package unnamed;

/** Stand-in for Modifier.clickable and CardDefaults.cardColors under a renamed holder. */
public final class ComponentDefaults {
    private ComponentDefaults() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with Kotlin defaults (mask bit 0: enabled). */
    public static ModifierChain clickable(Modifier modifier, boolean enabled, String label, RoleSpec role, Function0 onClick, int mask) {
        // The label is dropped here, whereas Compose's clickable hands it to accessibility as the
        // click action's label.
        return Modifiers.clickable(modifier, (mask & 1) != 0 || enabled, role, onClick);
    }

    /** cardColors(containerColor): the card's background color. */
    public static Long cardColors(long containerColor, ComposeContext composer) {
        return containerColor;
    }
}
