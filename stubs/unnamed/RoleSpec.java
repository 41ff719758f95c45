package unnamed;

/** Stand-in for androidx.compose.ui.semantics.Role (boxed). */
public final class RoleSpec {
    /**
     * The value is dropped, so distinct instances never compare equal, unlike Role, which compares
     * by its int.
     */
    public RoleSpec(int value) {
    }
}
