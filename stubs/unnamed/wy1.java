package unnamed;

/** Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment (o = the one its user passes). */
public final class wy1 {
    public static final wy1 o = new wy1();

    private wy1() {
    }
}
