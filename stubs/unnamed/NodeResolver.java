package unnamed;

/** Stand-in for the concrete node type a library element re-exposes (no member is read). */
public class NodeResolver extends ModifierNode {
}
