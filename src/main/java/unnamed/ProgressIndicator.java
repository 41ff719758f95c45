/*
 * Draws a labelled icon button by handing Material.button an enabled flag and a content lambda
 * that places the icon first and then the label, each through ActionScope.INSTANCE.
 */
package unnamed;

/** The app's labelled icon button (icon over label), under the renamed name its callers use. */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void labeledButton(Object icon, Function0 onClick, Modifier modifier, Object label, boolean selected, Object colors,
            Object interactions, ComposeContext composer, int changed) {
        Material.button(composer, onClick, modifier, true, (Function2) (c, ch) -> {
            Material.content(composer, icon, ActionScope.INSTANCE);
            Material.content(composer, label, ActionScope.INSTANCE);
            return Unit.INSTANCE;
        });
    }
}
