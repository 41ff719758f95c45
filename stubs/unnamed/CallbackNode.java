package unnamed;

/** Stand-in for a library modifier node holding an NodeCallback callback (j). */
public class CallbackNode {
    public NodeCallback j;
}
