package unnamed;

/**
 * Stand-in for the composable that draws a selection between two fractions of a duration (over
 * the waveform); the screen that shows it implements draw.
 */
public interface ContentDrawer {
    void draw(Modifier modifier, float minFraction, float maxFraction, ShapeSpec shape, long duration, ComposeContext composer, int changed);
}
