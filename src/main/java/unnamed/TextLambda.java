package unnamed;

public final class TextLambda implements Function2 {
    public final short changedFlags;
    public final byte defaultFlags;
    public final long color;
    public final ModifierChain modifier;
    public final String text;
    public final IconImage style;

    public TextLambda(IconImage style, String str, ModifierChain modifier, long j, int i, int i2) {
        this.style = style;
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        // Narrowing keeps only the low 16 bits of i, and the next line keeps the low 8 bits of i2.
        this.changedFlags = (short) i;
        this.defaultFlags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 1 is forced into the changed flags before updateChangedFlags, so every call through
        // this lambda re-runs icon with those flags.
        TextComposable.icon(this.style, this.text, this.modifier, this.color, (ComposeScope) obj, Checks.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
