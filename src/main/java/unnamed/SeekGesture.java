/*
 * Connects drag detection to the seek bar and maps a touch's x to a playhead position. positionAt
 * reads the duration from its state at the moment of the call.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The seek bar's pointerInput block: a tap or drag on the bar seeks (ComposeLambda's default
 * body does the work with the node, the duration, the seek position and the seek callback).
 */
public final class SeekGesture implements PointerInputEventHandler {
    public final MutableValue durationState;
    public final MutableValue seekPosition;
    public final MutableValue onSeekChanged;

    public SeekGesture(MutableValue durationState, MutableValue seekPosition, MutableValue onSeekChanged) {
        this.durationState = durationState;
        this.seekPosition = seekPosition;
        this.onSeekChanged = onSeekChanged;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        // Any byte outside 0 to 8 selects ComposeLambda's pointer body.
        scope.detectDragGestures(new ComposeLambda(scope, durationState, seekPosition, onSeekChanged, (byte) 9));
        return Unit.INSTANCE;
    }

    /** The position in ms under x on a bar width px wide: x's share of the duration, kept on the bar. */
    public static Long positionAt(MutableValue durationState, float x, int width) {
        long duration = ((Number) durationState.getValue()).longValue();
        // Example: x of 150 on a 300 px bar with a duration of 240000 gives a share of 0.5 and a
        // position of 120000. An x below 0 or past the width clamps to 0 or to the duration, and a
        // width of 0 gives 0.
        float share = width > 0 ? Math.max(0f, Math.min(1f, x / width)) : 0f;
        return (long) ((double) share * duration);
    }
}
