/*
 * Draws a small line of hint text: the composer, text and modifier go to Material.hint, which does
 * the drawing.
 */
package unnamed;

/** The app's hint text (small, secondary), under the renamed name its callers use. */
public final class Hints {
    private Hints() {
    }

    public static void hintText(String text, Modifier modifier, ComposeContext composer, int changed, int defaults) {
        Material.hint(composer, text, modifier);
    }
}
