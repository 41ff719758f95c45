/*
 * Composable lambda that passes its stored drawing arguments and the given composer to
 * ContentDrawer.draw each time it is invoked.
 */
package unnamed;

public final class PainterNode implements Function2 {
    public final Modifier modifier;
    public final ContentDrawer node;
    public final ShapeSpec offsetSpec;
    public final long duration;
    public final float minFraction;
    public final float maxFraction;

    public PainterNode(ContentDrawer node, Modifier modifier, float minFraction, float maxFraction, ShapeSpec offsetSpec, long duration, int flags) {
        this.node = node;
        this.modifier = modifier;
        this.minFraction = minFraction;
        this.maxFraction = maxFraction;
        this.offsetSpec = offsetSpec;
        this.duration = duration;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerObject, Object changed) {
        ComposeScope composer = (ComposeScope) composerObject;
        ((Integer) changed).getClass();
        // The incoming changed value is only cast-checked; draw receives a fixed value from
        // ChangedFlags.update instead.
        int changedFlags = ChangedFlags.update(196609);
        this.node.draw(this.modifier, this.minFraction, this.maxFraction, this.offsetSpec, this.duration, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
