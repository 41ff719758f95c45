package unnamed;

/** Stand-in for the text toolbar's LaunchedEffect block: the View stand-in shows no toolbar. */
public final class ToolbarEffect implements Function2 {
    public ToolbarEffect(ToolbarState state, Object completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
