package unnamed;

/**
 * Stand-in for a change-list Operation of the Compose runtime: apply (execute) against the
 * applier, the slot writer and the remember manager.
 */
public abstract class Node {
    /**
     * Ignores its arguments, unlike Compose's Operation, which keeps ints and objects as
     * properties.
     */
    protected Node(int ints, int objects, int kind) {
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker rememberTracker, OperationContext context);
}
