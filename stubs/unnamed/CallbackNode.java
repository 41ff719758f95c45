package unnamed;

/** Stand-in for a library modifier node holding a NodeCallback callback. */
public class CallbackNode {
    public NodeCallback callback;
}
