package unnamed;

/** Stand-in for the hoverable node: the interaction source (ln1) its hover events go to. */
public final class EventNode extends NodeBase {
    public ln1 source;
}
