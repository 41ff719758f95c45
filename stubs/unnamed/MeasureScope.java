package unnamed;

import java.util.Map;

/** Stand-in for androidx.compose.ui.layout.MeasureScope: layout(width, height, lines, placer). */
public interface MeasureScope extends IntrinsicMeasureScope {
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placer) {
        return new MeasureResult(width, height, alignmentLines, placer);
    }
}
