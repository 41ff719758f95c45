package unnamed;

/** Stand-in for the error context a change-list operation receives (no member is called). */
public interface OperationContext {
}
