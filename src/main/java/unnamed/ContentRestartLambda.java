/*
 * Stores every argument of a ContentComposables.content call and replays that call from invoke
 * with the composer given there, then returns UnitValue.
 */
package unnamed;

/**
 * Captures a content call's arguments so it can be re-run with the composer passed to invoke.
 */
public final class ContentRestartLambda implements Function2 {
    public final ContentModel model;
    public final ContentStyle style;
    public final ContentSlot slot;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final Function2 content;
    public final int changedFlags;
    public final short defaultFlags;

    public ContentRestartLambda(ContentModel model, ContentStyle style, ContentSlot slot, ModifierChain modifier, boolean enabled, Function2 content, int changed, int defaults) {
        this.model = model;
        this.style = style;
        this.slot = slot;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changed;
        // Narrowed to short, so only the low 16 bits of defaults are kept.
        this.defaultFlags = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast: obj must be a ComposeScope and obj2 an Integer, or a
        // ClassCastException is thrown; a null obj2 throws at getClass.
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // Reuses the stored changed flags with bit 0 set, not the incoming value.
        ContentComposables.content(this.model, this.style, this.slot, this.modifier, this.enabled, this.content, composer, ChangedFlags.update(this.changedFlags | 1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
