package unnamed;

/** Stand-in for a library holder that owns an existing node. */
public class ExistingNodeHolder {
    public ModifierNode node;
}
