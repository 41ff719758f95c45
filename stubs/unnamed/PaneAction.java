package unnamed;

/** Stand-in for a pane animation's finishing callback (kind 26): nothing to do for the View stand-in. */
public final class PaneAction implements Function0 {
    public PaneAction(Pane pane, PaneHost host, byte kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
