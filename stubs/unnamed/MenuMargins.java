package unnamed;

/** Stand-in for an R8 bag holding the menu's vertical margin in dp. */
public final class MenuMargins {
    public static final float MenuVerticalMargin = 48f;

    private MenuMargins() {
    }
}
