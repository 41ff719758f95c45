/*
 * Wraps another Function1 and adapts its input or output according to the variant, so one class
 * serves several call sites. Variants 0 and 1 return a Boolean from the wrapped function. Variant
 * 2 converts a size to Dimensions and returns Unit. Variant 3 also records the returned snapshot's
 * id in a shared registry, and any other variant forwards a Long unchanged.
 */
package unnamed;

public final class ChainedFunction implements Function1 {
    public final byte variant;
    public final Function1 function;

    public ChainedFunction(Function1 function, byte variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        Boolean result;
        switch (this.variant) {
            case 0:
                AudioFormat it = (AudioFormat) input;
                result = (Boolean) this.function.apply(it);
                // Unboxing here makes a null result throw instead of being returned.
                result.booleanValue();
                break;
            case 1:
                Traversable node = (Traversable) input;
                if (node instanceof GestureNode) {
                    result = Boolean.valueOf(((Boolean) this.function.apply(((GestureNode) node).target)).booleanValue());
                } else {
                    // A Traversable of any other type is reported through ErrorReporter, and the
                    // result is null if that call returns.
                    ErrorReporter.fail("Node is not a GestureNode instance");
                    result = null;
                }
                break;
            case 2:
                IntSize size = (IntSize) input;
                this.function.apply(new Dimensions(size.width(), size.height()));
                return Unit.INSTANCE;
            case 3:
                Snapshot snapshot = (Snapshot) this.function.apply((SnapshotIdSet) input);
                // The open-id set is replaced under the registry lock, so concurrent callers do
                // not lose each other's additions.
                synchronized (Registry.lock) {
                    Registry.openIds = Registry.openIds.plus(snapshot.snapshotId());
                }
                return snapshot;
            default:
                Long value = (Long) input;
                return this.function.apply(value);
        }
        return result;
    }
}
