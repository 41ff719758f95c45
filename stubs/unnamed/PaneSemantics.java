package unnamed;

/** Stand-in for a pane's semantics block (accessibility, which the View stand-in does not keep). */
public final class PaneSemantics implements OnChange {
    public final boolean collapsed;
    public final String description;
    public final Pane pane;
    public final byte kind;

    public PaneSemantics(boolean collapsed, String description, Pane pane, byte kind) {
        this.collapsed = collapsed;
        this.description = description;
        this.pane = pane;
        this.kind = kind;
    }

    @Override
    public Object apply(Object properties) {
        return Unit.INSTANCE;
    }
}
