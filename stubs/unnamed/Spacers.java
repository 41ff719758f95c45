package unnamed;

/** Stand-in for foundation Spacer(modifier) under a renamed holder. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(ComposeContext composer, Modifier modifier) {
        Material.spacer(composer, modifier);
    }
}
