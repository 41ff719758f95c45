/*
 * Passes the text and modifier to Material.hint; the changed and defaults flags are accepted but
 * not forwarded.
 */
package unnamed;

/** The app's hint text (small, secondary), under the renamed name its callers use. */
public final class Text {
    private Text() {
    }

    public static void show(String text, Modifier modifier, ComposeContext composer, int changed, int defaults) {
        Material.hint(composer, text, modifier);
    }
}
