/*
 * Builds composable UI content for one of two layouts, chosen by kind, and both show title. Kind 0
 * emits a padded row holding a back-arrow icon, a spacer and the title text, all in the theme's
 * content colour. Any other kind emits a menu item in a row scope, whose label content is a
 * LabelContent built from the same title. Both branches first ask the composer whether to run and
 * otherwise skip to the group end, and both return Unit.INSTANCE.
 */
package unnamed;

public final class ContentLambda implements TernaryOperation {
    /**
     * Picks the branch in invoke: 0 for the icon row, any other value for the menu item.
     */
    public final byte kind;
    public final String title;

    public ContentLambda(String title, byte kind) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        boolean noFlag = false;
        switch(kind) {
        case 0: {
            ColumnContentScope scope = (ColumnContentScope) scopeArg;
            ComposeContext composer = (ComposeContext) composerArg;
            int changed = ((Integer) changedArg).intValue();
            scope.getClass();
            // The body runs only when composer.shouldExecute agrees. Its second argument is true
            // unless changed masked with 17 equals exactly 16; for example, changed 16 gives false
            // and 17 gives true.
            if(!composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : noFlag)) {
                composer.skipToGroupEnd();
            } else {
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                Modifier paddedModifier = Modifiers.padding(modifier, 12.0F);
                VerticalAlignment alignment = LayoutSlots.CENTER_VERTICALLY;
                RowPolicy policy = RowPolicies.create(ComposableLambdas.START, alignment, composer, 48);
                int hashCodeOfCurrentCompositeKey = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                Modifier materializedModifier = CommonHelpers.materialize(composer, paddedModifier);
                UiNode.COMPANION.getClass();
                composer.startReusableNode();
                // While inserting, a fresh layout node is created; otherwise the node already at
                // this position is reused, so the setters below update it.
                if(composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                // Measure policy, locals and the key hash are set before applyHash runs, and the
                // modifier is set after it.
                DecibelFormat.set(LayoutSlots.SET_MEASURE_POLICY, composer, policy);
                DecibelFormat.set(LayoutSlots.SET_LOCALS, composer, locals);
                DecibelFormat.set(LayoutSlots.SET_HASH, composer, Integer.valueOf(hashCodeOfCurrentCompositeKey));
                DecibelFormat.applyHash(composer);
                DecibelFormat.set(LayoutSlots.SET_MODIFIER, composer, materializedModifier);
                IconFactory iconFactory = MaterialIcons.FACTORY;
                VectorIcon arrowBackIcon = (VectorIcon) AppIcons.ARROW_BACK.getValue();
                LocalKey themeKey = ThemeLocals.THEME;
                // The theme is consumed once per value read, so the icon and the text take the
                // same content colour.
                IconRenderer.render(arrowBackIcon, null, null, ((ThemeValues) composer.consume(themeKey)).palette.contentColor, composer, 48, 4);
                Layouts.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                long contentColor = ((ThemeValues) composer.consume(themeKey)).palette.contentColor;
                TextAppearance bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.body;
                TextRenderer.render(this.title, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 0x1FFFA);
                composer.endNode(true);
            }
            return result;
        }
        default: {
            RowContentScope rowScope = (RowContentScope) scopeArg;
            ComposeContext composer = (ComposeContext) composerArg;
            int changed = ((Integer) changedArg).intValue();
            // When neither bit 2 nor bit 4 is set, the scope's change state is computed, with
            // changed or changedInstance chosen by bit 8. The result adds 4 if a change is
            // reported and 2 if not. For example, changed 0 with an unchanged scope becomes 2;
            // then 2 & 19 is 2, not 18, so the body runs.
            if((changed & 6) == 0) {
                changed |= ((changed & 8) == 0 ? composer.changed(rowScope) : composer.changedInstance(rowScope)) ? 4 : 2;
            }
            if(!composer.shouldExecute(changed & 1, (changed & 19) != 18 ? true : noFlag)) {
                composer.skipToGroupEnd();
            } else {
                String label = this.title;
                // Only the bits of changed under mask 14 are forwarded to the menu item, and the
                // label content is wrapped under a fixed key through ComposableLambdas.lambda.
                MenuItems.item(rowScope, label, null, 0.0F, null, 0L, 0L, ComposableLambdas.lambda(660974002, new LabelContent(label, ((byte)5)), composer), composer, (changed & 14));
            }
            return result;
        }
        }
    }
}
