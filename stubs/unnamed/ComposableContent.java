package unnamed;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda kept
 * in a slot under a key. Called with 2 arguments (composer, changed) or 3 (a scope, composer,
 * changed), it runs its block inside its own group, so the block's slots stay together.
 */
public final class ComposableContent implements ComposableBlock, TernaryOperation, Function3, ContentSlot, ActionSlot {
    public final int key;
    private Object block;

    public ComposableContent(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /** rememberComposableLambda: the instance stays in the slot; each pass gives it the new block. */
    public static ComposableContent remember(int key, Object block, ComposeContext composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof ComposableContent && ((ComposableContent) slot).key == key) {
            ((ComposableContent) slot).block = block;
            return (ComposableContent) slot;
        }
        ComposableContent created = new ComposableContent(key, block);
        composer.updateRememberedValue(created);
        return created;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContext c = (ComposeContext) composer;
        // A plain group is opened here, whereas Compose opens a restart group, records the
        // lambda's read and adds its own changed bits, so this stub never recomposes the lambda on
        // its own.
        c.startGroup(key);
        Object result = block instanceof Function2 ? ((Function2) block).invoke(c, changed)
                : ((Function3) block).invoke(null, c, changed);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContext c = (ComposeContext) composer;
        c.startGroup(key);
        // A block without a receiver ignores the scope it is given.
        Object result = block instanceof Function3 ? ((Function3) block).invoke(scope, c, changed)
                : ((Function2) block).invoke(c, changed);
        c.end(false);
        return result;
    }

    @Override
    public void render(ComposeContext composer, int changed) {
        invoke(composer, changed);
    }

    @Override
    public void render(Function0 action, ComposeContext composer, int changed) {
        invoke(action, composer, changed);
    }
}
