package unnamed;

/** Stand-in for a pane animation's finishing callback (kind 26): nothing to do for the View stand-in. */
public final class PaneAction implements Action {
    public final Pane pane;
    public final PaneHost host;
    public final byte kind;

    public PaneAction(Pane pane, PaneHost host, byte kind) {
        this.pane = pane;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
