/*
 * Builds settings pieces on Material: optionRow and hint forward their arguments unchanged, while
 * sectionHeader reads the theme once and sets the title in its accent color and subtitle style
 * over a padded copy of the caller's modifier.
 */
package unnamed;

import java.util.List;

/** The app's settings pieces: option row, section header, hint. */
public final class SettingsRows {
    private SettingsRows() {
    }

    /**
     * enabled is an Object here and goes to Material.choices as it is.
     */
    public static void optionRow(List options, Object selected, Function1 label, Function1 onSelect, Object enabled,
            ComposeContext composer, int changed, int defaults) {
        Material.choices(composer, options, selected, label, onSelect, enabled);
    }

    /** A section title: accent colored, padded like a Material list subheader. */
    public static void sectionHeader(String title, Modifier modifier, ComposeContext composer, int changed) {
        ThemeValues theme = Material.theme(composer);
        Modifier m = Modifiers.padding(modifier, 16f, 16f, 16f, 4f);
        Material.text(composer, title, m, theme.colors.accent, 0, 0, theme.typography.subtitleStyle);
    }

    public static void hint(String text, Modifier modifier, ComposeContext composer, int changed, int defaults) {
        Material.hint(composer, text, modifier);
    }
}
