package unnamed;

import java.util.Map;

/**
 * Stand-in for androidx.compose.ui.layout.MeasureResult: the size a layout took and the block
 * that places its children (called with a PlaceScope).
 */
public class MeasureResult {
    public final int width;
    public final int height;
    public final Function1 placer;

    public MeasureResult(int width, int height, Map alignmentLines, Function1 placer) {
        this.width = width;
        this.height = height;
        // The alignment lines are dropped here, unlike Compose's MeasureResult, which keeps and
        // exposes them.
        this.placer = placer;
    }
}
