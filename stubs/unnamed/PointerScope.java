package unnamed;

/**
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputScope: a pointer block registers its
 * gesture callback here. detectDragGestures: onDrag(PointerChange, dragAmount) for each press and
 * move on the node (dragAmount packed like PointerChange.position).
 */
public interface PointerScope {
    void detectDragGestures(Function2 onDrag);
}
