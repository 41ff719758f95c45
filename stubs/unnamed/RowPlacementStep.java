package unnamed;

/**
 * Stand-in for Material 3 ListItem's placement: leading content at the start, trailing at the
 * end, overline, headline and supporting text stacked between them (centred vertically unless the
 * item has three lines).
 */
public final class RowPlacementStep implements Function1 {
    private final Placeable leading;
    private final int startPadding;
    private final boolean threeLine;
    private final int topPadding;
    private final Placeable headline;
    private final Placeable overline;
    private final Placeable supporting;
    private final int height;
    private final Placeable trailing;
    private final int width;
    private final int endPadding;

    public RowPlacementStep(Placeable leading, int startPadding, boolean threeLine, int topPadding, Placeable headline,
            Placeable overline, Placeable supporting, int height, Placeable trailing, int width, int endPadding) {
        this.leading = leading;
        this.startPadding = startPadding;
        this.threeLine = threeLine;
        this.topPadding = topPadding;
        this.headline = headline;
        this.overline = overline;
        this.supporting = supporting;
        this.height = height;
        this.trailing = trailing;
        this.width = width;
        this.endPadding = endPadding;
    }

    private int top(int childHeight) {
        // Halving truncates, unlike Compose's CenterVertically, which rounds: height 57 and child
        // 20 give 18 here and 19 there.
        return threeLine ? topPadding : (height - childHeight) / 2;
    }

    @Override
    public Object apply(Object scopeObject) {
        PlaceScope scope = (PlaceScope) scopeObject;
        int x = startPadding;
        if (leading != null) {
            PlaceScope.place(scope, leading, startPadding, top(leading.height));
            x += leading.width;
        }
        if (trailing != null) {
            PlaceScope.place(scope, trailing, width - endPadding - trailing.width, top(trailing.height));
        }
        int textHeight = (overline != null ? overline.height : 0) + (headline != null ? headline.height : 0)
                + (supporting != null ? supporting.height : 0);
        int y = top(textHeight);
        for (Placeable p : new Placeable[]{overline, headline, supporting}) {
            if (p != null) {
                PlaceScope.place(scope, p, x, y);
                y += p.height;
            }
        }
        return Unit.INSTANCE;
    }
}
