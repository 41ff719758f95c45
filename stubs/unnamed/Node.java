package unnamed;

/**
 * Stand-in for a change-list Operation of the Compose runtime: how many int and object arguments
 * it takes, and apply (execute) against the applier, the slot writer and the remember manager.
 */
public abstract class Node {
    public final int ints;
    public final int objects;
    public final int kind;

    protected Node(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker rememberTracker, OperationContext context);
}
