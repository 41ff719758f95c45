/*
 * The settings page's switch row: a Material switch row inside a column with fixed side and
 * vertical padding, always enabled.
 */
package unnamed;

/** The app's settings switch row (title, description, switch). */
public final class SwitchRows {
    // The settings page calls it in its unpadded column: the row keeps the page's side margins.
    private static final Modifier MARGINS = Modifiers.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 4f);

    private SwitchRows() {
    }

    /**
     * changed is not used. The row is always drawn enabled, and toggling calls onChange.
     */
    public static void switchRow(String title, String description, boolean checked, Function1 onChange, ComposeContext composer, int changed) {
        Material.column(composer, MARGINS, SpacedArrangement.TOP, Alignments.Start,
                () -> Material.switchRow(composer, title, description, checked, onChange, true));
    }
}
