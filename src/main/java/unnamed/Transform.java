/*
 * Function2 callback that renders a stored label: invoke treats its first argument as the composer
 * and ignores the second. It calls TextComposables.label with the stored text, style, paint and
 * flags, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class Transform implements Function2 {
    public final String label;
    public final ElementModifier style;
    public final int flags;
    public final byte paint;

    public Transform(String label, ElementModifier style, int flags, int paint) {
        this.label = label;
        this.style = style;
        this.flags = flags;
        this.paint = (byte) paint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // Bit 1 is set on the flags before they pass through Assertions.updateChangedFlags.
        int changedFlags = Assertions.updateChangedFlags(this.flags | 1);
        TextComposables.label(this.label, this.style, composer, changedFlags, this.paint);
        return UnitValue.INSTANCE;
    }
}
