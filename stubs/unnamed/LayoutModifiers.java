package unnamed;

/** Stand-in for padding/scroll modifiers under a renamed holder. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifiers.padding(modifier, start, top, end, bottom);
    }

    public static ModifierChain partialPadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(modifier, start, top, end, bottom, mask);
    }

    public static ModifierChain symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return Modifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static ModifierChain paddingValues(Modifier modifier, InnerPadding values) {
        return Modifiers.padding(modifier, values);
    }

    public static ModifierChain verticalScroll(Modifier modifier, ScrollState state) {
        return Modifiers.verticalScroll(modifier, state);
    }

    public static ScrollState rememberScrollState(ComposeContext composer) {
        return Modifiers.rememberScrollState(composer);
    }

    /** Whether two panes are the same one (the pane is collapsed when it is the hidden one). */
    public static boolean isSameRoute(Pane a, Pane b) {
        return a == b;
    }
}
