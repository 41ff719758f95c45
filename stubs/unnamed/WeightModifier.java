package unnamed;

/**
 * Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope
 * .weight): the child shares the space left over in proportion to weight.
 */
public class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    /**
     * Any weight is taken. Compose's weight() throws unless the weight is positive.
     */
    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    Object parentData(Object data) {
        ChildLayoutData d = data instanceof ChildLayoutData ? (ChildLayoutData) data : new ChildLayoutData();
        d.weight = weight;
        d.fill = fill;
        return d;
    }
}
