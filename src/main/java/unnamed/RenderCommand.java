/*
 * Holds a full set of drawing parameters and, when invoked with a ComposeScope, forwards them to
 * RenderFunctions.draw along with two flag values derived from the stored brightness ints, then
 * returns Unit.
 */
package unnamed;

public final class RenderCommand implements Function2 {
    public final float scale;

    public final Function1 paint;

    public final Modifier clip;

    public final boolean antiAlias;

    public final StepSource font;

    public final EventBus effect;

    public final EffectOption bloom;

    public final EffectOption filterMode;

    public final LightSetting overlayLight;

    public final int color;

    public final int skyBrightness;

    public final int blockBrightness;

    public RenderCommand(float scale, Function1 paint, Modifier clip, boolean antiAlias, StepSource font, EventBus effect, int color, EffectOption bloom, EffectOption filterMode, LightSetting overlayLight, int skyBrightness, int blockBrightness) {
        this.scale = scale;
        this.paint = paint;
        this.clip = clip;
        this.antiAlias = antiAlias;
        this.font = font;
        this.effect = effect;
        this.color = color;
        this.bloom = bloom;
        this.filterMode = filterMode;
        this.overlayLight = overlayLight;
        this.skyBrightness = skyBrightness;
        this.blockBrightness = blockBrightness;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        final var scope = (ComposeScope) a1;
        //noinspection UnusedVariable
        int i = (int) (Integer) a2;
        // The changed flags come from skyBrightness with bit 0 forced on before normalizing, so 4
        // becomes 5 and 5 stays 5; blockBrightness is normalized as is for the default flags.
        final int changedFlags = Assertions.normalizeFlags(skyBrightness | 1);
        final int defaultFlags = Assertions.normalizeFlags(blockBrightness);
        // Arguments keep the constructor's field order, with the scope and the two flag values
        // added at the end.
        RenderFunctions.draw(scale, paint, clip, antiAlias, font, effect, color, bloom, filterMode, overlayLight, scope, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
