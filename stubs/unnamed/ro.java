package unnamed;

/** Stand-in for the pivot BringIntoViewSpec used on TV (leanback) devices (b). */
public final class ro {
    public static final ro b = new ro();

    private ro() {
    }
}
