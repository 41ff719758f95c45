/*
 * Two-argument callback that renders its stored argument through a ContentRenderer, using the
 * first argument as the ComposeScope and returning Unit.
 */
package unnamed;

public final class ModeDispatcher implements Function2 {
    public final byte mode;

    public final ContentRenderer target;

    public final Function0 argument;

    public ModeDispatcher(ContentRenderer target, Function0 argument, int arity, byte mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        final byte mode = this.mode;
        final var unit = Unit.INSTANCE;
        final Function0 argument = this.argument;
        final ContentRenderer target = this.target;
        final var scope = (ComposeScope) a1;
        //noinspection UnusedVariable
        int changed = (int) (Integer) a2;
        // Every mode value takes the same path and renders with the normalized flags of 7; the
        // Integer second argument is read but does not affect the call.
        switch (mode) {
            case 0: {
                target.render(argument, scope, Assertions.normalizeFlags(7));
                return unit;
            }
            default:
                target.render(argument, scope, Assertions.normalizeFlags(7));
                return unit;
        }
    }
}
