package unnamed;

/**
 * Stand-in for androidx.compose.foundation.ClickableElement: a click on the node's View calls
 * onClick (when enabled).
 */
public final class ClickElement extends ModifierElement {
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * Drops label and role, which ClickableElement puts in accessibility semantics.
     */
    public ClickElement(boolean enabled, InteractionTracker interactions, String label, boolean selectable, RoleSpec role, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    void attach(UiNode node) {
        node.view.setOnClickListener(v -> onClick.invoke());
        node.view.setClickable(enabled);
        node.view.setEnabled(enabled);
    }
}
