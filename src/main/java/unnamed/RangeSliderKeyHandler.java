/*
 * Turns one key event into a move of one end of a two-value range. With useSteps the lower end
 * value moves; otherwise the upper end step moves, and the other end stays fixed.
 * KeyActions.actionType classifies the event, KeyCodeMapper.map and Keys.matches pick the key, and
 * MathUtil.coerce bounds the new position by the fixed end and the range edge. RangePacking.pack
 * then builds the pair that next receives. The handler keeps no mutable state; all inputs are
 * fixed at construction.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Keyboard control of a two-value range. Each new pair is packed with RangePacking and passed to
 * next. The result tells whether the key was consumed.
 */
public final class RangeSliderKeyHandler implements Function1 {

    public final boolean enabled;
    public final FloatRange range;
    public final boolean reversed;
    public final boolean useSteps;
    /**
     * Current upper end of the pair, packed second; it moves when useSteps is false and bounds
     * value from above otherwise.
     */
    public final float step;
    /**
     * Receives each new pair wrapped in a PlacementEvent, at most once per key. It is called only
     * when a type-2 key is consumed.
     */
    public final Function1 next;
    /**
     * Current lower end of the pair, packed first; it moves when useSteps is true and bounds step
     * from below otherwise.
     */
    public final float value;

    public RangeSliderKeyHandler(boolean enabled, FloatRange range, boolean reversed, boolean useSteps, float step, Function1 next, float value) {
        this.enabled = enabled;
        this.range = range;
        this.reversed = reversed;
        this.useSteps = useSteps;
        this.step = step;
        this.next = next;
        this.value = value;
    }

    @Override
    public final Object apply(Object keyEvent) {
        // The argument must be a KeyEventWrapper; its event field supplies both the action type
        // and the Android key code.
        KeyEvent event = ((KeyEventWrapper) keyEvent).event;
        // When disabled, no key is consumed.
        if (!enabled) {
            return false;
        }
        int actionType = KeyActions.actionType(event);
        // Action type 2 changes a value. Type 1 only consumes the navigation keys without changing
        // anything; any other type is ignored.
        if (actionType == 2) {
            float endInclusive = range.endInclusive;
            float start = range.start;
            // One step is 1% of the range. Example: a range of 0 to 50 gives 0.5 per Left or Right
            // press. Up and Down move by MathUtil.ceilingStep(10, 1, 10) steps.
            float stepSize = Math.abs(endInclusive - start) / 100.0f;
            // reversed flips only Left and Right; Up and Down keep their direction.
            int direction = reversed ? -1 : 1;
            // With useSteps, value moves between range.start and step, so it cannot pass step.
            // Home jumps to range.start and End to step.
            if (useSteps) {
                float coerced;
                FloatRange valueRange = new FloatRange(start, step);
                // Each branch tests the main-row key and its numpad twin together, so either
                // layout moves the value the same way.
                long key = KeyCodeMapper.map(event.getKeyCode());
                if (Keys.matches(key, Keys.RIGHT) || Keys.matches(key, Keys.NUMPAD_RIGHT)) {
                    coerced = ((Number) MathUtil.coerce((direction * stepSize) + value, valueRange)).floatValue();
                } else if (Keys.matches(key, Keys.LEFT) || Keys.matches(key, Keys.NUMPAD_LEFT)) {
                    coerced = ((Number) MathUtil.coerce(value - (direction * stepSize), valueRange)).floatValue();
                } else if (Keys.matches(key, Keys.UP) || Keys.matches(key, Keys.NUMPAD_UP)) {
                    coerced = ((Number) MathUtil.coerce((MathUtil.ceilingStep(10, 1, 10) * stepSize) + value, valueRange)).floatValue();
                } else if (Keys.matches(key, Keys.DOWN) || Keys.matches(key, Keys.NUMPAD_DOWN)) {
                    coerced = ((Number) MathUtil.coerce(value - (MathUtil.ceilingStep(10, 1, 10) * stepSize), valueRange)).floatValue();
                } else if (Keys.matches(key, Keys.HOME) || Keys.matches(key, Keys.NUMPAD_HOME)) {
                    coerced = start;
                } else {
                    // Any key outside the handled set returns false without calling next, which
                    // leaves the event to other handlers.
                    if (!Keys.matches(key, Keys.END) && !Keys.matches(key, Keys.NUMPAD_END)) {
                        return false;
                    }
                    coerced = step;
                }
                // step is passed on unchanged. next is still called when clamping left value where
                // it was, for example Right with value already equal to step.
                next.apply(new PlacementEvent(RangePacking.pack(coerced, step)));
                return true;
            }
            // Otherwise step moves between value and range.endInclusive. Home jumps to value and
            // End to the range end.
            float coercedStep;
            // The lower bound is value, so the upper end can never be moved below the lower end.
            FloatRange stepRange = new FloatRange(value, endInclusive);
            long key = KeyCodeMapper.map(event.getKeyCode());
            if (Keys.matches(key, Keys.RIGHT) || Keys.matches(key, Keys.NUMPAD_RIGHT)) {
                // Example: range 0 to 50, value 10, step 30, Right with reversed gives 30 - 0.5 =
                // 29.5, which stays within 10 to 50.
                coercedStep = ((Number) MathUtil.coerce((direction * stepSize) + step, stepRange)).floatValue();
            } else if (Keys.matches(key, Keys.LEFT) || Keys.matches(key, Keys.NUMPAD_LEFT)) {
                coercedStep = ((Number) MathUtil.coerce(step - (direction * stepSize), stepRange)).floatValue();
            } else if (Keys.matches(key, Keys.UP) || Keys.matches(key, Keys.NUMPAD_UP)) {
                coercedStep = ((Number) MathUtil.coerce((MathUtil.ceilingStep(10, 1, 10) * stepSize) + step, stepRange)).floatValue();
            } else if (Keys.matches(key, Keys.DOWN) || Keys.matches(key, Keys.NUMPAD_DOWN)) {
                coercedStep = ((Number) MathUtil.coerce(step - (MathUtil.ceilingStep(10, 1, 10) * stepSize), stepRange)).floatValue();
            } else if (Keys.matches(key, Keys.HOME) || Keys.matches(key, Keys.NUMPAD_HOME)) {
                coercedStep = value;
            } else {
                if (!Keys.matches(key, Keys.END) && !Keys.matches(key, Keys.NUMPAD_END)) {
                    return false;
                }
                coercedStep = endInclusive;
            }
            // value is passed through unchanged, so only the second half of the packed pair
            // differs from before.
            next.apply(new PlacementEvent(RangePacking.pack(value, coercedStep)));
            return true;
        }
        // Action types other than 1 and 2 return false before the key code is even mapped.
        if (actionType != 1) {
            return false;
        }
        long key = KeyCodeMapper.map(event.getKeyCode());
        // Navigation keys are consumed with no change; any other key is left unhandled.
        if (!(Keys.matches(key, Keys.RIGHT) || Keys.matches(key, Keys.NUMPAD_RIGHT) || Keys.matches(key, Keys.LEFT) || Keys.matches(key, Keys.NUMPAD_LEFT) || Keys.matches(key, Keys.HOME) || Keys.matches(key, Keys.NUMPAD_HOME) || Keys.matches(key, Keys.END) || Keys.matches(key, Keys.NUMPAD_END) || Keys.matches(key, Keys.UP) || Keys.matches(key, Keys.NUMPAD_UP) || Keys.matches(key, Keys.DOWN))) {
            // NUMPAD_DOWN is tested on its own here, but it belongs to the same consumed set as
            // the keys above.
            if (!Keys.matches(key, Keys.NUMPAD_DOWN)) {
                return false;
            }
        }
        return true;
    }
}
