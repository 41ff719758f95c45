/*
 * Draws one full-width, enabled radio row with the label, selected when selected is true, that
 * calls onClick when it is chosen.
 */
package unnamed;

/** The app's selectable option row (a radio button and its label). */
public final class OptionRows {
    private OptionRows() {
    }

    public static void option(String label, boolean selected, Function0 onClick, ComposeContext composer, int changed) {
        Material.radio(composer, label, selected, true, onClick, Modifiers.FILL_MAX_WIDTH);
    }
}
