/*
 * Node with no int or object slots and kind 3, whose apply writes 0 through the slot editor and
 * ignores its other arguments.
 */
package unnamed;

public final class DefaultStage extends Node {
    public DefaultStage(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    public static final DefaultStage DEFAULT = new DefaultStage(0, 0, 3);

    @Override
    public void apply(OperationArgs scope, NodeApplier stackElement,
                      SlotEditor ctr, RememberTracker integerStack, OperationContext ops) {
        ctr.write(0);
    }
}
