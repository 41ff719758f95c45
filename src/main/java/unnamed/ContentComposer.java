/*
 * Builds a clickable modifier for a composable. It remembers one InteractionTracker in the calling
 * scope, adds the configured indication driven by that tracker, then appends a ClickElement that
 * carries the enabled, selectable, role and onClick settings. Both the indication and the click
 * element receive the same tracker.
 */
package unnamed;

public final class ContentComposer implements TernaryOperation {
    public final IndicationSpec indication;
    public final boolean enabled;
    public final boolean selectable;
    public final RoleSpec role;
    public final Function0 onClick;

    public ContentComposer(IndicationSpec indication, boolean enabled, boolean selectable, RoleSpec role, Function0 onClick) {
        this.indication = indication;
        this.enabled = enabled;
        this.selectable = selectable;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) composerArg;
        ((Number) changedArg).intValue();
        composeScope.startGroup(-1525724089);
        // The tracker is created only on the first composition at this position and reused
        // afterwards, so interaction state survives recomposition.
        Object remembered = composeScope.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new InteractionTracker();
            composeScope.updateRememberedValue(remembered);
        }
        InteractionTracker interactions = (InteractionTracker) remembered;
        Modifier indicated = IndicationModifiers.indication(Modifiers.NONE, interactions, this.indication);
        Modifier clickableModifier = indicated.then(new ClickElement(this.enabled, interactions, null, this.selectable, this.role, this.onClick));
        // The group opened above is closed before the modifier is returned, keeping the caller's
        // group structure matched.
        composeScope.end(false);
        return clickableModifier;
    }
}
