package unnamed;

/** Stand-in for Material 3 Icon under its obfuscated holder (a = Icon). */
public final class ku0 {
    private ku0() {
    }

    public static void a(IconImage image, String contentDescription, Modifier modifier, long tint, ComposeContext composer, int changed, int defaults) {
        Material.icon(composer, image, modifier, tint);
    }
}
