/*
 * Two-argument callback that forwards its stored name, duration, source and scope, together with
 * the incoming ComposeScope, to CompactHashing.run. It always returns the unit result.
 */
package unnamed;

public final class ScopedAction implements Function2 {
    public final String name;
    public final long duration;
    public final Function0 source;
    public final Function1 scope;

    public ScopedAction(String name, long duration, Function0 source, Function1 scope, int flags) {
        this.name = name;
        this.duration = duration;
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ComposeScope composeScope = (ComposeScope) arg0;
        ((Integer) arg1).intValue();
        CompactHashing.run(name, duration, source, scope, composeScope, Assertions.changedFlags(7));
        return UnitResult.INSTANCE;
    }
}
