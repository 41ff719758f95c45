package unnamed;

/** Stand-in for Composer.materialize(modifier) under a renamed holder. */
public final class ComposedModifiers {
    /** The Settings About item: the app's name, an info icon; then the formats item's headline. */
    public static final ComposableContent ABOUT_HEADLINE = new ComposableContent(-1154000002, new StaticContent((byte) 2));
    public static final ComposableContent ABOUT_ICON = new ComposableContent(-1154000003, new StaticContent((byte) 3));
    public static final ComposableContent INFO_HEADLINE = new ComposableContent(-1154000004, new StaticContent((byte) 4));

    private ComposedModifiers() {
    }

    public static Modifier compose(ComposeContext composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
