package unnamed;

/** Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment (o = the one its user passes). */
public final class SelectionAdjustment {
    public static final SelectionAdjustment o = new SelectionAdjustment();

    private SelectionAdjustment() {
    }
}
