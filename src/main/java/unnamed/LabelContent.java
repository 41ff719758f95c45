/*
 * Composable content that draws its label as plain text through Material.text, with no modifier
 * and default style values, whatever the kind.
 */
package unnamed;

/** Content lambdas showing a label; kind 5 is a menu item's text. */
public final class LabelContent implements Function2 {
    public final String label;
    public final byte kind;

    public LabelContent(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.text((ComposeContext) composer, label, null, 0L, 0, 0, null);
        return Unit.INSTANCE;
    }
}
