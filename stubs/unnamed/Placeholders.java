package unnamed;

/** Stand-in for a renamed holder of the scope a content lambda gets when its layout has none of its own (a row's). */
public final class Placeholders {
    public static final RowContentScope NONE = RowContentScope.INSTANCE;

    private Placeholders() {
    }
}
