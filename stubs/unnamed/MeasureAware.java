package unnamed;

/** Stand-in for the node callbacks of a remeasured or removed layout (onMeasureResultChanged, onRemoved). */
public interface MeasureAware {
    default void onMeasureInvalidated() {
    }

    default void onRemoved() {
    }
}
