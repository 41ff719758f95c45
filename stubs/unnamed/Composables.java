package unnamed;

/**
 * Stand-in for BasicText's inlined Layout (element: a layout node whose text modifier holds the
 * text, shown as a TextView) and rememberBoxMeasurePolicy (measurePolicy).
 */
public final class Composables {
    private Composables() {
    }

    public static void element(Modifier modifier, ComposeContext composer, int changed) {
        ModifierElement.TextElement[] found = new ModifierElement.TextElement[1];
        Modifier rest = (Modifier) modifier.fold((acc, e) -> {
            if (e instanceof ModifierElement.TextElement) {
                found[0] = (ModifierElement.TextElement) e;
                return acc;
            }
            return ((Modifier) acc).then((Modifier) e);
        }, EmptyModifier.INSTANCE);
        if (found[0] == null) {
            Material.spacer(composer, rest);
            return;
        }
        Material.text(composer, found[0].text, rest, 0L, 0, 0, found[0].style);
    }

    public static BoxMeasurePolicy measurePolicy(HorizontalAlignment alignment, boolean propagateMinConstraints) {
        // A new policy is built on each call, whereas Compose remembers it by alignment and flag.
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
