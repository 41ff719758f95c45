/*
 * Decides whether a pointer event counts as mouse or touchpad input, and exposes a default input
 * handler.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceHelper {
    public static final InputHandler defaultListener = InputHandlers.DEFAULT;

    /**
     * Skips changes of type 2 and decides on the first change of any other type. The result is
     * true only if that event's motion event is from a mouse or touchpad source. When every change
     * is type 2, or the list is empty, the result stays true.
     */
    public static final boolean isPointerInput(PointerEventData inputEvent) {
        List changes = inputEvent.changes;
        int size = changes.size();
        boolean result = true;
        int i = 0;
        while (i < size) {
            if (((PointerChange) changes.get(i)).type == 2) {
                i++;
            } else {
                // 8194 is InputDevice.SOURCE_MOUSE, 1048584 is InputDevice.SOURCE_TOUCHPAD
                InputEvent mouseEvent = inputEvent.motionEvent();
                // A null motion event cannot prove either source, so it falls through to false.
                if (mouseEvent == null || !mouseEvent.isFromSource(8194)) {
                    InputEvent touchpadEvent = inputEvent.motionEvent();
                    if (touchpadEvent == null || !touchpadEvent.isFromSource(1048584)) {
                        result = false;
                    }
                }
                break;
            }
        }
        return result;
    }
}
