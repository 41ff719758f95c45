package unnamed;

/** Stand-in for a pointer-input node's input handler: the pointer scope its gesture loops run in. */
public class PointerInput {
    public PointerScope scope;
}
