package unnamed;

/** Stand-in for the lazy layout's subcompose measure block (unused by the eager View stand-in). */
public final class MeasureContent implements Function2 {
    public MeasureContent(ItemContentFactory factory, ViewState state, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        // Always null, and all constructor arguments are dropped; Compose's lazy layout measure
        // block returns a MeasureResult.
        return null;
    }
}
