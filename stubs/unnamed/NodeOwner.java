package unnamed;

/** Stand-in for the owner object an OwnerNodeElement hands to its node (no member is read). */
public interface NodeOwner {
}
