package unnamed;

/** Stand-in for the RowScope content of a Button (the receiver of its content lambda). */
public final class ActionScope {
    public static final ActionScope INSTANCE = new ActionScope();

    private ActionScope() {
    }
}
