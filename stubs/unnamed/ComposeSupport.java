package unnamed;

/** Stand-in for Composer.materialize(modifier) and BuildersKt.launch under a renamed holder. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Modifier materialize(ComposeContext composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /** launch(scope, context, block) (mask as in BuildersKt.launch$default). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }
}
