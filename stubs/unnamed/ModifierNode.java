package unnamed;

/** Stand-in for Modifier.Node (the type ModifierNodeElement creates). */
public abstract class ModifierNode extends NodeBase {
}
