package unnamed;

/** Stand-in for the node ValueNodeFactory2 creates: it follows one source. */
public final class ValueNode extends NodeBase {
    public EventSource source;
    public final int kind;
    public final Object extra;

    public ValueNode(EventSource source, int kind, Object extra) {
        this.source = source;
        this.kind = kind;
        this.extra = extra;
    }

    public void setSource(EventSource source) {
        this.source = source;
    }
}
