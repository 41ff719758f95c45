package unnamed;

/** Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment (only None is passed). */
public final class SelectionAdjustment {
    public static final SelectionAdjustment None = new SelectionAdjustment();

    private SelectionAdjustment() {
    }
}
