package unnamed;

/** Stand-in for a pointer-input modifier node that runs a gesture loop (input = its pointer input). */
public class PointerInputNode extends NodeBase {
    public final PointerInput input = new PointerInput();
}
