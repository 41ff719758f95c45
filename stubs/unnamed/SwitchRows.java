package unnamed;

/** Stand-in for the app's settings switch row (title, description, switch). */
public final class SwitchRows {
    private SwitchRows() {
    }

    public static void switchRow(String title, String description, boolean checked, OnChange onChange, ComposeContext composer, int changed) {
        Material.switchRow(composer, title, description, checked, onChange, true);
    }
}
