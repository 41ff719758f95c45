package unnamed;

/** Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy; RowPolicy is the implementation. */
public class ColumnPolicy extends RowPolicy {
    public ColumnPolicy(SpacedArrangement arrangement, HorizontalAlignment alignment) {
        super(true, arrangement, alignment);
    }
}
