package unnamed;

/**
 * A renamed bag of layout and runtime helpers: arrangements, effects, composable lambdas, Card,
 * Spacer and Box.
 */
public final class Layouts {
    public static final SpacedArrangement TOP = SpacedArrangement.TOP;
    public static final SpacedArrangement START_ARRANGEMENT = SpacedArrangement.TOP;

    private Layouts() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxPolicy of(HorizontalAlignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Function2 block, ComposeContext composer, Object key) {
        composer.launchedEffect(block, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void keyedEffect(Object key1, Object key2, Function2 block, ComposeContext composer) {
        composer.launchedEffect(block, key1, key2);
    }

    /** rememberComposableLambda(key, block). */
    public static ComposableContent composableLambda(int key, Object block, ComposeContext composer) {
        return ComposableContent.remember(key, block, composer);
    }

    /** Spacer(modifier). */
    public static void spacer(ComposeContext composer, Modifier modifier) {
        Material.spacer(composer, modifier);
    }

    /** Card(modifier, shape, colors, elevation, border) { content }. */
    public static void card(Modifier modifier, Object shape, Object colors, Object elevation, Object border,
            Function3 content, ComposeContext composer, int changed, int defaults) {
        // Shape, elevation and border are ignored, though Material 3 Card draws them; only
        // modifier, colours and content reach the view.
        Material.card(composer, modifier, colors, content);
    }

    /** Box(modifier) { content }. */
    public static void box(Modifier modifier, Function2 content, ComposeContext composer, int changed) {
        Material.box(composer, modifier, Alignments.TopStart, content);
    }
}
