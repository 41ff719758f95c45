package unnamed;

/** Stand-in for a text field's toolbar state (keeps the autocapitalization flag). */
public final class ToolbarState {
    public final boolean autoCapitalize;

    public ToolbarState(boolean autoCapitalize) {
        this.autoCapitalize = autoCapitalize;
    }
}
