package unnamed;

import java.util.List;

/** Stand-in for getChildrenOfVirtualChildren: a multi-content layout's children, slot by slot. */
public final class MeasurableGroups {
    private MeasurableGroups() {
    }

    public static List from(IntrinsicMeasureScope scope) {
        return ((UiNode) scope).groupedMeasurables();
    }
}
