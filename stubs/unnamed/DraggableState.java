package unnamed;

/** Stand-in for a library draggable state: the value and its upper limit. */
public final class DraggableState {
    public final MutableFloatState value;
    public final MutableFloatState limit;

    public DraggableState(MutableFloatState value, MutableFloatState limit) {
        this.value = value;
        this.limit = limit;
    }
}
