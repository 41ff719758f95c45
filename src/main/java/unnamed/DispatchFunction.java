/*
 * Packages one of four view calls as a two-argument function. Each constructor stores its
 * arguments in the shared generic fields and sets kind to a value from 0 to 3. invoke switches on
 * kind, casts the fields back and calls Panels.panel, ButtonViews.button, CardViews.card or
 * TableViews.table, passing the first argument as the ComposeContext. The fields hold different
 * types for each kind, so the casts in invoke must match the fields each constructor wrote.
 */
package unnamed;

public final class DispatchFunction implements Function2 {
    /**
     * Selects the branch in invoke; the constructors set only the values 0 to 3.
     */
    public final byte kind;
    public final Object target;
    public final Object paint;
    public final Object layout;
    public final Object state;
    public final Object bounds;
    public final int flags;

    /**
     * Kind 0: the panel state goes in target, and the two blocks go in bounds and paint.
     */
    public DispatchFunction(final PanelState target, final ComposableBlock bounds, final TextSpec layout, final ModifierChain state, final ComposableBlock paint, final int flags) {
        this.kind = 0;
        this.target = target;
        this.bounds = bounds;
        this.layout = layout;
        this.state = state;
        this.paint = paint;
        this.flags = flags;
    }

    public DispatchFunction(final ModifierChain state, final ButtonSpec target, final ColorSet paint, final ContentAlign layout, final ComposableBlock bounds, final int flags) {
        this.kind = 1;
        this.state = state;
        this.target = target;
        this.paint = paint;
        this.layout = layout;
        this.bounds = bounds;
        this.flags = flags;
    }

    public DispatchFunction(final CardSpec target, final PaddingSpec paint, final SurfaceSpec layout, final TextStyleSpec state, final ComposableBlock bounds, final int flags) {
        this.kind = 2;
        this.target = target;
        this.paint = paint;
        this.layout = layout;
        this.state = state;
        this.bounds = bounds;
        this.flags = flags;
    }

    /**
     * Kind 3, which invoke handles in its default branch.
     */
    public DispatchFunction(final TableModel target, final TableColumn bounds, final Object paint, final Object layout, final CellStyle state, final int flags) {
        this.kind = 3;
        this.target = target;
        this.bounds = bounds;
        this.paint = paint;
        this.layout = layout;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object data, final Object changed) {
        final int kind = this.kind;
        final Object paint = this.paint;
        final Object layout = this.layout;
        final ComposeContext composer = (ComposeContext)data;
        // Every branch passes the stored flags, with the lowest bit set, through
        // ChangedFlags.update, and invoke then returns UnitValue.INSTANCE.
        switch (kind) {
            // Handles kind 3 and any other value; only the table call takes paint and layout as
            // plain objects.
            default: {
                final TableModel table = (TableModel)this.target;
                final TableColumn column = (TableColumn)this.bounds;
                final CellStyle style = (CellStyle)this.state;
                final int flags = this.flags;
                TableViews.table(table, column, paint, layout, style, composer, ChangedFlags.update(flags | 0x1));
                break;
            }
            case 2: {
                CardViews.card((CardSpec)this.target, (PaddingSpec)paint, (SurfaceSpec)layout, (TextStyleSpec)this.state, (ComposableBlock)this.bounds, composer, ChangedFlags.update(0x1 | this.flags));
                break;
            }
            case 1: {
                final ModifierChain modifier = (ModifierChain)this.state;
                final ButtonSpec button = (ButtonSpec)this.target;
                final ColorSet colors = (ColorSet)paint;
                final ContentAlign align = (ContentAlign)layout;
                final ComposableBlock content = (ComposableBlock)this.bounds;
                final int flags = this.flags;
                ButtonViews.button(modifier, button, colors, align, content, composer, ChangedFlags.update(flags | 0x1));
                break;
            }
            case 0: {
                Panels.panel((PanelState)this.target, (ComposableBlock)this.bounds, (TextSpec)layout, (ModifierChain)this.state, (ComposableBlock)paint, composer, ChangedFlags.update(this.flags | 0x1));
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
