package unnamed;

/** Stand-in for size modifiers under a renamed holder (fillMaxWidth, widthIn). */
public final class AudioTheme {
    public static final FillModifier fill = Modifiers.FILL_MAX_WIDTH;

    private AudioTheme() {
    }

    /** widthIn(max = max) (mask bit 0: min left open). */
    public static ModifierChain widthIn(Modifier modifier, float max, int mask) {
        return Modifiers.widthIn(modifier, Float.NaN, max);
    }
}
