/*
 * Draws a step pattern onto a draw target. invoke takes the canvas and its bounds, asks the source
 * for an offset using the stored reversed flag, and calls StepUtils.draw with the bounds size and
 * StepUtils.WIDTH.
 */
package unnamed;

public final class ModeStepFunction implements Function2 {
    public final byte mode;
    public final StepSource source;
    public final boolean reversed;

    public ModeStepFunction(byte mode, StepSource stepSource, boolean reversed) {
        this.mode = mode;
        this.source = stepSource;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        Object unit = UnitValue.INSTANCE;
        boolean reversed = this.reversed;
        StepSource stepSource = this.source;
        // Mode 0 and every other mode value run the same call sequence, so mode does not change
        // the output.
        switch (mode) {
            case 0:
                DrawTarget canvas = (DrawTarget) first;
                DrawBounds bounds = (DrawBounds) second;
                StepUtils stepUtils = StepUtils.INSTANCE;
                // The second argument to offset is always true here; only reversed varies between
                // instances.
                long offset = stepSource.offset(reversed, true);
                float width = StepUtils.WIDTH;
                StepUtils.draw(canvas, bounds.size, width, offset);
                return unit;
            default:
                DrawTarget drawTarget = (DrawTarget) first;
                DrawBounds drawBounds = (DrawBounds) second;
                StepUtils utils = StepUtils.INSTANCE;
                long stepOffset = stepSource.offset(reversed, true);
                float stepWidth = StepUtils.WIDTH;
                StepUtils.draw(drawTarget, drawBounds.size, stepWidth, stepOffset);
                return unit;
        }
    }
}
