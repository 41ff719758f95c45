package unnamed;

/** Stand-in for Modifier.Node under its obfuscated name (the type dl1 creates). */
public abstract class xk1 extends NodeBase {
}
