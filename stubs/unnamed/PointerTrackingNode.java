package unnamed;

/** Stand-in for a pointer-input modifier node that tracks one pointer (input = its pointer input). */
public class PointerTrackingNode extends NodeBase {
    public final PointerInput input = new PointerInput();
}
