package unnamed;

/** Stand-in for Material 3 ListItem's height rule (calculateHeight) and its spacing token. */
public final class RowColumnImpl {
    public static final float DefaultSpacing = 16.0f;

    private RowColumnImpl() {
    }

    /**
     * The list item's height: its content plus vertical padding, at least 56, 72 or 88 dp for one,
     * two or three lines, within the constraints.
     */
    public static int arrange(IntrinsicMeasureScope scope, int leadingHeight, int trailingHeight, int headlineHeight,
            int overlineHeight, int supportingHeight, int lines, int verticalPadding, long constraints) {
        float minDp = lines == 1 ? 56f : lines == 2 ? 72f : 88f;
        int content = Math.max(leadingHeight, Math.max(trailingHeight, headlineHeight + overlineHeight + supportingHeight));
        int height = Math.max(scope.roundToPx(minDp), verticalPadding + content);
        return Constraints.constrainHeight(constraints, height);
    }
}
