package unnamed;

/** Stand-in for an R8 Function2 group (kind 16: the default onPositionCalculated, which does nothing). */
public final class DefaultPositionCallback implements Function2 {
    public DefaultPositionCallback(byte kind) {
    }

    @Override
    public Object invoke(Object anchorBounds, Object menuBounds) {
        return Unit.INSTANCE;
    }
}
