package unnamed;

import java.util.List;

/**
 * Stand-in for androidx.compose.ui.layout.MeasurePolicy. A layout node's View runs it: measure
 * gets the children as Measurables (for a multi-content layout, lists of them per slot).
 */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);
}
