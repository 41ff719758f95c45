/*
 * Composable body of the export dialog, chosen by kind. Kind 0 lays out a padded column holding
 * the save button and an explanatory note; the button's enabled state depends on the chosen format
 * and the number of items. Any other kind wraps a new kind-0 instance, built from the same fields,
 * in a Surface. The save action is a SaveLambda kept as the composition's remembered value.
 */
package unnamed;

public final class ExportDialogContent implements Function2 {

    /**
     * Selects the branch in invoke: 0 renders the column content, any other value renders the
     * surface around it.
     */
    public final byte kind;
    public final PlayerViewModel scope;
    public final ItemSet items;
    public final Selection selected;
    public final Selection format;
    public final Selection onSave;
    public final Selection onCancel;
    public final String title;

    public ExportDialogContent(PlayerViewModel scope, ItemSet items, Selection selected, Selection format, Selection onSave, Selection onCancel, String title, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.items = items;
        this.selected = selected;
        this.format = format;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object state) {
        switch (this.kind) {
            case 0: {
                ComposeScope compose = (ComposeScope) composer;
                int changedFlags = (Integer) state;
                // shouldExecute decides from the change flags whether the body must run; when it
                // does not, skipToGroupEnd keeps the earlier output.
                if (compose.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    FillModifier fill = AudioTheme.fill;
                    Modifier padded = Helpers.paddingSymmetric(BaseState.decorate(fill), 16.0f, 8.0f);
                    Font start = ComposeUpdaters.start;
                    MeasurePolicy policy = ColumnPolicies.create(Arrangements.vertical, start, compose, 48);
                    int keyHash = Long.hashCode(compose.compoundKeyHash);
                    CompositionLocalMap localMap = compose.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(compose, padded);
                    compose.startReusableNode();
                    // A new layout node is created while inserting, while a recomposition reuses
                    // the existing node; either way its measure policy, locals, key hash and
                    // modifier are then set.
                    if (compose.inserting) {
                        compose.createNode(Companion.nodeConstructor);
                    } else {
                        compose.useNode();
                    }
                    Updater.set(ComposeUpdaters.setMeasurePolicy, compose, policy);
                    Updater.set(ComposeUpdaters.setLocalMap, compose, localMap);
                    Updater.set(ComposeUpdaters.setCompositeKeyHash, compose, Integer.valueOf(keyHash));
                    Updater.initCompositeKeyHash(compose);
                    Updater.set(ComposeUpdaters.setModifier, compose, materialized);
                    Selection selected = this.selected;
                    AudioFormat outputFormat = ((EditOptions) selected.getValue()).format;
                    PlayerViewModel scope = this.scope;
                    // The save button is only enabled for a format the view model offers.
                    boolean allowed = scope.isFormatOffered(outputFormat);
                    ItemSet items = this.items;
                    // format chooses between multi and single mode below: in multi mode one item
                    // leaves the button disabled, while in single mode one item is enough.
                    Selection format = this.format;
                    // Several items are needed when the multi mode is on, otherwise at least one.
                    boolean enabled = allowed && (Selections.isMulti(format) ? items.size() >= 2 : !items.isEmpty());
                    // The button fills the width up to 640.
                    Modifier width = AudioTheme.widthIn(fill, 640.0f, 1);
                    boolean changed = compose.changed(scope);
                    Object remembered = compose.rememberedValue();
                    // The save lambda is rebuilt only when scope changed or nothing is remembered
                    // yet; otherwise the stored one is reused.
                    if (changed || remembered == ComposerSentinel.EMPTY) {
                        SaveLambda save = new SaveLambda(scope, items, format, selected, this.onSave, this.onCancel, (byte) 0);
                        compose.updateRememberedValue(save);
                        remembered = save;
                    }
                    // The button's label is a composable lambda built from the items, the title
                    // and the format.
                    ColorConstants.FloatingActionButton((Function0) remembered, width, enabled, null, null, null, null, null,
                            Arrangements.composableLambda(-557611126, new ScreenLambda(items, this.title, format, (byte) 2), compose), compose, 805306416, 504);
                    Text.show("The original file is never changed. You choose the name and folder of the new file.",
                            Helpers.paddingOnly(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), compose, 54, 0);
                    // Closes the node opened by startReusableNode.
                    compose.end(true);
                } else {
                    compose.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope compose = (ComposeScope) composer;
                int changedFlags = (Integer) state;
                if (compose.shouldExecute(1 & changedFlags, (changedFlags & 3) != 2)) {
                    // The surface's content is a fresh kind-0 instance, so both branches render
                    // from the same fields.
                    Surface.show(null, null, 0L, 0L, 3.0f, 0.0f, null,
                            Arrangements.composableLambda(-801959900, new ExportDialogContent(this.scope, this.items, this.selected, this.format, this.onSave, this.onCancel, this.title, (byte) 0), compose),
                            compose, 12607488, 111);
                } else {
                    compose.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
