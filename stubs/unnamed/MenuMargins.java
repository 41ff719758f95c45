package unnamed;

/** Stand-in for an R8 bag holding the menu's vertical margin in dp (a). */
public final class MenuMargins {
    public static final float a = 48f;

    private MenuMargins() {
    }
}
