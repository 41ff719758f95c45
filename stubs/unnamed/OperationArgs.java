package unnamed;

/** Stand-in for a change-list operation's argument container (argument(i) = the i-th object argument). */
public final class OperationArgs {
    private final Object[] arguments;

    public OperationArgs(Object... arguments) {
        this.arguments = arguments;
    }

    public Object argument(int index) {
        return arguments[index];
    }
}
