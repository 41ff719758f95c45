package unnamed;

/** Stand-in for a library draggable state: a = the value, b = its upper limit. */
public final class DraggableState {
    public final MutableFloatState a;
    public final MutableFloatState b;

    public DraggableState(MutableFloatState value, MutableFloatState limit) {
        this.a = value;
        this.b = limit;
    }
}
