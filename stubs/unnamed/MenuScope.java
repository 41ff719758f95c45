package unnamed;

/** Stand-in for the ColumnScope content of a DropdownMenu. */
public final class MenuScope {
    public static final MenuScope INSTANCE = new MenuScope();

    private MenuScope() {
    }
}
