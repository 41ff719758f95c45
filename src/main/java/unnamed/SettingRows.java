/*
 * Thin forwarders that pass a choice row and a hint line straight to Material, with the composer
 * moved to the front and no layout added.
 */
package unnamed;

import java.util.List;

/** The app's choice row (one selectable chip per option) and hint text. */
public final class SettingRows {
    private SettingRows() {
    }

    public static void choices(List options, Object selected, Function1 label, Function1 onSelect, Function1 enabled,
            ComposeContext composer, int changed, int defaults) {
        Material.choices(composer, options, selected, label, onSelect, enabled);
    }

    public static void hint(String text, Modifier modifier, ComposeContext composer, int changed, int defaults) {
        Material.hint(composer, text, modifier);
    }
}
