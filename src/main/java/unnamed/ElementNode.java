/*
 * Node operation that reads a value and an anchor slot from its arguments and writes the value,
 * resolved against that slot, into a slot editor.
 */
package unnamed;

public final class ElementNode extends Node {
    /**
     * The shared instance declares two object arguments, which apply reads at indexes 0 and 1.
     */
    public static final ElementNode DEFAULT = new ElementNode(0, 2, 1);

    public ElementNode(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker rememberTracker, OperationContext context) {
        Anchor slot = (Anchor) args.argument(1);
        Value value = (Value) args.argument(0);
        editor.open();
        // The write happens between open and close, so the editor is changed only inside that
        // pair.
        editor.write(slot, slot.resolve(value));
        editor.close();
    }
}
