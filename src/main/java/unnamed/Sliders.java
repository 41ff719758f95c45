/*
 * Two forwarders into Material. stepSlider turns its range into start, end and step and shows
 * valueLabel's result as text. switchRow works out enabled from the defaults mask.
 */
package unnamed;

/** The app's sound-panel controls (step slider, switch row). */
public final class Sliders {
    private Sliders() {
    }

    public static void stepSlider(String label, int value, IntStepRange range, Function1 onChange, Function1 valueLabel,
            ComposeContext composer, int changed) {
        // valueLabel receives the boxed int, and String.valueOf turns its result into the shown
        // text.
        Material.slider(composer, label, String.valueOf(valueLabel.apply(value)), value, range.start, range.end, range.step, true,
                onChange, null, null, true);
    }

    /** mask bit 4: enabled left at its default (true). */
    public static void switchRow(String label, boolean checked, Function1 onChange, String description, boolean enabled,
            ComposeContext composer, int changed, int defaults) {
        // Example: defaults 16 with enabled false still passes true.
        Material.switchRow(composer, label, description, checked, onChange, (defaults & 16) != 0 || enabled);
    }
}
