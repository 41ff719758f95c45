package unnamed;

/** Stand-in for the lazy layout's subcompose measure block (unused by the eager View stand-in). */
public final class MeasureContent implements BinaryOperation {
    public final ItemContentFactory factory;
    public final ViewState state;
    public final byte kind;

    public MeasureContent(ItemContentFactory factory, ViewState state, byte kind) {
        this.factory = factory;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return null;
    }
}
