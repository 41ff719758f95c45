/*
 * Adapts a call to ContentRenderer.render into a two-argument function, with tag choosing between
 * two paths set by the constructor used. With tag 0 it acts as composable content: it checks the
 * incoming change flags, wraps the render in two groups when recomposition is needed, and
 * otherwise skips to the group end. With tag 1 it renders directly, passing flags from
 * Assertions.updateChangedFlags(1) instead of 0.
 */
package unnamed;

public final class ComposableBoxLambda implements Function2 {
    public final Slot modifier;
    public final Function2 first;
    public final Function2 second;
    public final Outline shape;
    public final byte tag;
    public final long startTime;
    public final long endTime;

    public ComposableBoxLambda(Function2 first, Slot modifier, Function2 second, Outline shape, long startTime, long endTime) {
        this.tag = 0;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.shape = shape;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public ComposableBoxLambda(Slot modifier, Function2 first, Function2 second, Outline shape, long startTime, long endTime, int bits) {
        this.tag = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.shape = shape;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public Object invoke(Object a, Object b) {
        int updated;
        long startTime;
        long endTime;
        switch (this.tag) {
            case 0:
                ComposeScope composer = (ComposeScope) a;
                int flags = ((Integer) b).intValue();
                // flags & 1 is passed as is, and the second argument is true unless the low two
                // bits equal 2, e.g. flags 2 gives false and flags 3 gives true.
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    composer.startGroup(-168956728);
                    composer.startGroup(-942207887);
                    Slot slot = this.modifier;
                    Function2 contentSlot = this.first;
                    Function2 second = this.second;
                    Outline shape = this.shape;
                    startTime = this.startTime;
                    endTime = this.endTime;
                    ContentRenderer.render(slot, contentSlot, second, shape, startTime, endTime, composer, 0);
                    // The two endGroup calls close the two groups opened above in reverse order;
                    // dropping one would leave the composer's group nesting unbalanced.
                    composer.endGroup(false);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposeScope directComposer = (ComposeScope) a;
                ((Integer) b).getClass();
                updated = Assertions.updateChangedFlags(1);
                Slot modifierSlot = this.modifier;
                Function2 firstContent = this.first;
                Function2 secondContent = this.second;
                Outline outline = this.shape;
                startTime = this.startTime;
                endTime = this.endTime;
                ContentRenderer.render(modifierSlot, firstContent, secondContent, outline, startTime, endTime, directComposer, updated);
                return Unit.INSTANCE;
        }
    }
}
