package unnamed;

/** Stand-in for Material 3 Text (label) and a selectable chip (show) under a renamed holder. */
public final class Labels {
    private Labels() {
    }

    public static void label(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style,
            ComposeContext composer, int changed, int changed1, int defaults) {
        // Drops font size, weight, spacing, softWrap and minLines, which Material 3 Text applies.
        Material.text(composer, text, modifier, color, overflow, maxLines, style);
    }

    /** A chip: selected shows as checked; a click calls onClick. */
    public static void show(String text, boolean selected, Label label, Modifier modifier, TernaryOperation icon, Function0 onClick,
            ComposeContext composer, int changed) {
        Material.radio(composer, text, selected, true, onClick, modifier);
    }
}
