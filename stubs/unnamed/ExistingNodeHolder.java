package unnamed;

/** Stand-in for a library holder that owns an existing node (c). */
public class ExistingNodeHolder {
    public ModifierNode c;
}
