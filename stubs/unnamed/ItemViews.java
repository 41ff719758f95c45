package unnamed;

/**
 * Stand-in for a library composable taking a click action (ComposeLambda 5 is its restart lambda):
 * shown plainly as a button with its modifier; the style and layout it is given have nothing to set
 * on a View.
 */
public final class ItemViews {
    private ItemViews() {
    }

    public static void item(Function0 onClick, Modifier modifier, ItemStyle style, ItemLayout layout, ComposeScope composer, int changed) {
        Material.button(composer, onClick, modifier, true, null);
    }
}
