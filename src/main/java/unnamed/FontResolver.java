/*
 * A no-argument function that checks that the resolver context has its state set, returning the
 * unit value when it does and throwing a state error when it does not. Every mode value takes this
 * same check.
 */
package unnamed;

public final class FontResolver implements Function0 {
    public final byte mode;
    public final ResolverContext context;

    public FontResolver(ResolverContext ctx, byte mode) {
        this.mode = mode;
        this.context = ctx;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ResolverContext context = this.context;

        switch (mode) {
            case 0:
                // Only a null state fails; any non-null state passes, whatever it contains.
                if (context.state == null) {
                    StringBuilder message = new StringBuilder();
                    message.append("Font resolution state is not set.");
                    throw Errors.stateError(message.toString());
                } else {
                    return unit;
                }
            default:
                if (context.state == null) {
                    StringBuilder message = new StringBuilder();
                    message.append("Font resolution state is not set.");
                    throw Errors.stateError(message.toString());
                } else {
                    return unit;
                }
        }
    }
}
