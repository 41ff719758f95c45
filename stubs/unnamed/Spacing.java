package unnamed;

/** Stand-in for size modifiers under a renamed holder (fillMaxWidth, heightIn, width). */
public final class Spacing {
    public static final FillModifier fillWidth = Modifiers.FILL_MAX_WIDTH;

    private Spacing() {
    }

    public static ModifierChain heightIn(Modifier modifier, float min, float max) {
        return Modifiers.heightIn(modifier, min, max);
    }

    public static ModifierChain width(Modifier modifier, float width) {
        return Modifiers.width(modifier, width);
    }
}
