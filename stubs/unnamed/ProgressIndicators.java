package unnamed;

/** Stand-in for Material 3 LinearProgressIndicator(progress, modifier, ...). */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void linearProgress(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gap,
            Object drawStopIndicator, ComposeContext composer, int changed) {
        // Color, track color, stroke cap, gap and stop indicator are ignored here, unlike
        // LinearProgressIndicator.
        Material.linearProgress(composer, progress, modifier);
    }
}
