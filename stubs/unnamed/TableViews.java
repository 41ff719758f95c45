package unnamed;

/** Stand-in for a library table composable: shown plainly as an empty box. */
public final class TableViews {
    private TableViews() {
    }

    public static void table(TableModel table, TableColumn column, Object paint, Object layout, CellStyle style, ComposeContext composer, int changed) {
        Material.spacer(composer, null);
    }
}
