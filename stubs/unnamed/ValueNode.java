package unnamed;

/** Stand-in for the node ValueNodeElement creates: it follows one source. */
public final class ValueNode extends NodeBase {
    public ValueNode(EventSource source, int kind, Object extra) {
    }

    public void setSource(EventSource source) {
    }
}
