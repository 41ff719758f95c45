package unnamed;

/**
 * Stand-in for Material 3 Slider(value, onValueChange, modifier, enabled, valueRange, steps,
 * onValueChangeFinished, colors). A continuous slider moves in hundredths of its range.
 */
public final class SliderView {
    private SliderView() {
    }

    /** mask bit 3: enabled left at its default (true); bit 4: range 0..1. */
    public static void slider(float value, Function1 onChange, Modifier modifier, boolean enabled, FloatBounds range, int steps,
            Function0 onFinished, Object colors, ComposeContext composer, int changed, int defaults) {
        float start = range == null ? 0f : range.start;
        float end = range == null ? 1f : range.end;
        float step = (end - start) / (steps > 0 ? steps + 1 : 100);
        Material.slider(composer, null, null, value, start, end, step, false, onChange, onFinished, modifier, (defaults & 8) != 0 || enabled);
    }
}
