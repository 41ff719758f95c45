package unnamed;

/**
 * A renamed bag of Material pieces: IconButton (button), HorizontalDivider (spacer), an insets
 * modifier (decorate) and a clickable container (build). Library states extend it.
 */
public class BaseState {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource) { content } (mask bit 2: enabled). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactions, Object content,
            ComposeContext composer, int changed, int defaults) {
        // The colors are dropped here, whereas Material's IconButton takes its content color from
        // them.
        Material.button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void spacer(Modifier modifier, float thickness, long color, ComposeContext composer, int changed, int defaults) {
        // The color is dropped here, whereas Material's HorizontalDivider draws in it.
        Material.divider(composer, modifier, thickness);
    }

    /** Modifier.navigationBarsPadding(): no insets in the stand-in's window. */
    public static Modifier decorate(Modifier modifier) {
        return Modifiers.inert(modifier, "navigationBarsPadding");
    }

    /** A clickable container (Surface(onClick)) with its content. */
    public static void build(Modifier modifier, Function0 onClick, boolean enabled, Block shape, Painter painter, Function2 content,
            ComposeContext composer, int changed) {
        Material.button(composer, onClick, modifier, enabled, content);
    }
}
