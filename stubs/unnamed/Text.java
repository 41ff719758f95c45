package unnamed;

/** Stand-in for the app's hint text (small, secondary) under a renamed holder. */
public final class Text {
    private Text() {
    }

    public static void show(String text, Modifier modifier, ComposeContext composer, int changed, int defaults) {
        Material.hint(composer, text, modifier);
    }
}
