package unnamed;

/** Stand-in for a text field's toolbar state (nothing reads its autocapitalization flag here). */
public final class ToolbarState {
    public ToolbarState(boolean autoCapitalize) {
    }
}
