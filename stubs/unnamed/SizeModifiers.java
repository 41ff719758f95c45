package unnamed;

/** Stand-in for size modifiers under a renamed holder (fillMaxWidth/Size, width, widthIn, sizeIn). */
public final class SizeModifiers {
    public static final FillModifier FILL_MAX_WIDTH = Modifiers.FILL_MAX_WIDTH;
    public static final FillModifier FILL_MAX_SIZE = Modifiers.FILL_MAX_SIZE;

    private SizeModifiers() {
    }

    public static ModifierChain width(Modifier modifier, float width) {
        return Modifiers.width(modifier, width);
    }

    /** widthIn(max = max) (mask bit 0: min left open). */
    public static ModifierChain widthIn(Modifier modifier, float max, int mask) {
        return Modifiers.widthIn(modifier, Float.NaN, max);
    }

    public static ModifierChain sizeIn(Modifier modifier, float minWidth, float minHeight) {
        return Modifiers.sizeIn(modifier, minWidth, minHeight);
    }
}
