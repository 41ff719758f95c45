package unnamed;

/** Stand-in for androidx.compose.ui.semantics.Role (boxed int). */
public final class Role {
    public final int a;

    public Role(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Role && ((Role) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
