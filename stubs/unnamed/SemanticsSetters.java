package unnamed;

/** Stand-in for an R8 bag of semantics setters: role, and heading, a property that carries no value. */
public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        receiver.set(SemanticsProperties.ROLE, new Role(role));
    }

    public static void heading(SemanticsPropertyReceiver receiver) {
        receiver.set(SemanticsProperties.HEADING, Unit.INSTANCE);
    }
}
