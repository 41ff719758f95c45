/*
 * Thin wrappers that pass each control's arguments to the matching Material call.
 */
package unnamed;

import java.util.List;

/** The app's editor controls (dropdown, switch row, step slider, description). */
public final class Controls {
    private Controls() {
    }

    public static void dropdown(List options, Object selected, Function1 label, Function1 onSelect, Function1 enabled,
            ComposeContext composer, int changed, int defaults) {
        // The dropdown always spans the full width.
        Material.dropdown(composer, options, selected, label, onSelect, enabled, Modifiers.FILL_MAX_WIDTH);
    }

    /** mask bit 4: enabled left at its default (true). */
    public static void toggle(String label, boolean checked, Function1 onChange, String description, boolean enabled,
            ComposeContext composer, int changed, int defaults) {
        // enabled false takes effect only when bit 4 of defaults is clear.
        Material.switchRow(composer, label, description, checked, onChange, (defaults & 16) != 0 || enabled);
    }

    public static void slider(String label, int value, StepRange range, Function1 onChange, Function1 valueLabel,
            ComposeContext composer, int changed) {
        // The value text is valueLabel applied to value, and the range's start, end and step set
        // the slider's bounds and steps.
        Material.slider(composer, label, String.valueOf(valueLabel.apply(value)), value, range.start, range.end, range.step, true,
                onChange, null, null, true);
    }

    public static void description(String text, Modifier modifier, ComposeContext composer, int changed, int defaults) {
        // Only text and modifier reach the hint.
        Material.hint(composer, text, modifier);
    }
}
