package unnamed;

/** Stand-in for a pane's semantics block (accessibility, which the View stand-in does not keep). */
public final class PaneSemantics implements Function1 {
    public PaneSemantics(boolean collapsed, String description, Pane pane, byte kind) {
    }

    @Override
    public Object apply(Object properties) {
        return Unit.INSTANCE;
    }
}
