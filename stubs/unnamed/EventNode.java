package unnamed;

/** Stand-in for the hoverable node: the interaction source (MutableInteractionSource) its hover events go to. */
public final class EventNode extends NodeBase {
    public MutableInteractionSource source;
}
