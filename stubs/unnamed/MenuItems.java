package unnamed;

/** Stand-in for Material 3 DropdownMenuItem (a menu entry with a leading icon). */
public final class MenuItems {
    private MenuItems() {
    }

    public static void item(String label, VectorIcon icon, NullaryFunction onClick, ComposeContext composer, int changed) {
        Material.labelButton(composer, label, icon, onClick, Modifiers.FILL_MAX_WIDTH);
    }

    /** A row-scope item: its content (the label) laid out as a row. */
    public static void item(RowContentScope scope, String title, Object icon, float weight, Object colors, long color, long textColor,
            Object content, ComposeContext composer, int changed) {
        Material.row(composer, null, SpacedArrangement.TOP, Alignments.centerVertically,
                () -> Material.content(composer, content, RowContentScope.INSTANCE));
    }
}
