package unnamed;

/** Stand-in for TextStyle under a renamed name; TextAppearance is the one implementation. */
public class VisualWrapper extends TextAppearance {
    public VisualWrapper(float fontSizeSp, boolean bold, long color) {
        super(fontSizeSp, bold, color);
    }
}
