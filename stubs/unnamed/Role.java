/*
 * toString here names no role, unlike Compose's Role.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.semantics.Role (boxed int). */
public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Role && ((Role) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
