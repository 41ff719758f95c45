package unnamed;

/** Stand-in for a library labeled container: the label's text, then its content. */
public final class LabeledContent {
    public static final LabeledContent DEFAULT = new LabeledContent();

    private LabeledContent() {
    }

    public void render(String label, Boolean enabled, Scheme scope, Function3 content, Function0 onClick, ComposeContext composer, int changed) {
        Material.text(composer, label, null, 0L, 0, 0, null);
        content.invoke(scope, composer, 0);
    }
}
