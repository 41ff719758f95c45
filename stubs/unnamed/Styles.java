package unnamed;

/** Stand-in for TextStyle.Default. */
public final class Styles {
    /**
     * Fixed at 14 sp, unlike Compose's Default, which leaves size unspecified.
     */
    public static final TextAppearance Default = new TextAppearance(14f, false, 0L);

    private Styles() {
    }
}
