package unnamed;

/** Stand-in for a library drawing composable: shown plainly as an empty box with its modifier. */
public final class RenderFunctions {
    private RenderFunctions() {
    }

    public static void draw(float scale, Function1 paint, Modifier clip, boolean antiAlias, StepSource font, EventBus effect, int color,
            EffectOption bloom, EffectOption filterMode, LightSetting light, ComposeContext composer, int changed, int defaults) {
        Material.spacer(composer, (Modifier) clip);
    }
}
