package unnamed;

/** Stand-in for the style parameter of ItemViews.item; nothing reads it. */
public final class ItemStyle {
}
