package unnamed;

/** Stand-in for the layout parameter of ItemViews.item; nothing reads it. */
public final class ItemLayout {
}
