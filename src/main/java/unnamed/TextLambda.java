/*
 * Captures the arguments for a composable icon call; invoking it with a composer draws the icon
 * with the stored style, text, modifier and color and passes the stored flags along.
 */
package unnamed;

public final class TextLambda implements Function2 {
    public final short changedFlags;
    public final byte defaultFlags;
    public final long color;
    public final ModifierChain modifier;
    public final String text;
    public final IconImage style;

    public TextLambda(IconImage style, String text, ModifierChain modifier, long color, int changed, int defaults) {
        this.style = style;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        // Narrowing keeps only the low 16 bits of changed, and the next line keeps the low 8 bits
        // of defaults.
        this.changedFlags = (short) changed;
        this.defaultFlags = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is or-ed into the changed flags before updateChangedFlags; for example, a stored
        // 0x04 becomes 0x05. The second argument is ignored.
        TextComposable.icon(this.style, this.text, this.modifier, this.color, (ComposeScope) obj, Checks.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
