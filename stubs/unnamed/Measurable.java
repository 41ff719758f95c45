package unnamed;

/** Stand-in for androidx.compose.ui.layout.Measurable: a child a layout measures once per pass. */
public interface Measurable {
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** The parent data its modifiers give (a weight, an alignment), or null. */
    Object getParentData();
}
