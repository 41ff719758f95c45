/*
 * apply reads the key event, computes one increment from the bounds and steps, and maps Home, End,
 * arrow and page keys to a new value that it passes to next. Action 1 only answers whether such a
 * key would be handled. Every field is final, so one instance always computes from the same
 * stepSize. Repeated presses move further only when the caller builds a new handler with the
 * updated value.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Handles key events for a value between bounds.start and bounds.end. The new value goes to next,
 * and invoke returns TRUE when the key is consumed.
 */
public final class SliderKeyHandler implements Function1 {
    /**
     * The number of inner steps. 0 or less means 100 divisions.
     */
    public final int steps;
    public final UnaryFunction next;
    public final FloatRange config;
    public final boolean enabled;
    public final float stepSize;
    public final boolean wrapAround;
    public final boolean reverse;

    public SliderKeyHandler(boolean enabled, FloatRange config, int steps, boolean reverse, UnaryFunction next, boolean wrapAround, float stepSize) {
        this.enabled = enabled;
        this.config = config;
        this.steps = steps;
        this.reverse = reverse;
        this.next = next;
        this.wrapAround = wrapAround;
        this.stepSize = stepSize;
    }

    /**
     * Returns a Boolean for any input. obj must be a KeyEventWrapper, or the cast throws.
     */
    @Override
    public Object apply(Object obj) {
        KeyEvent event = ((KeyEventWrapper)obj).event;
        FloatRange bounds = this.config;
        float end = bounds.endInclusive;
        // A disabled handler consumes no key in either action and never calls next.
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        int action = KeyEvents.actionOf(event);
        boolean wrap = this.wrapAround;
        // Only action 2 changes the value. Action 1 only reports whether the key would be
        // consumed, so both branches must list the same keys.
        if (action == 2) {
            float start = bounds.start;
            // The absolute width keeps the increment positive even when start lies above end.
            float diff = Math.abs(end - start);
            int steps = this.steps;
            int divisionCount;
            // The range is split into steps + 1 intervals, or 100 when steps is 0 or less.
            // Example: bounds 0..10 with steps 4 gives an increment of 2.
            if (steps > 0) {
                // Example: steps 4 gives 5 divisions, and steps 1 gives 2, which halves the range.
                divisionCount = steps + 1;
            } else {
                // With 100 divisions a page moves 10 increments, a tenth of the range.
                divisionCount = 100;
            }
            // Example: bounds 0..1 with steps 0 gives 0.01, and with steps 9 it gives 0.1.
            float increment = diff / divisionCount;
            int directionMultiplier;
            // The multiplier reverses the arrow keys in both layouts, but the page keys only when
            // wrapAround is set.
            if (reverse) {
                // -1 flips the sign of every move that uses this multiplier.
                directionMultiplier = -1;
            } else {
                directionMultiplier = 1;
            }
            // Home and numpad Home are checked before the layout branch, so they set start in
            // either layout.
            if (KeyCodes.matches(KeyIds.idOf(event.getKeyCode()), KeyCodes.HOME) || KeyCodes.matches(KeyIds.idOf(event.getKeyCode()), KeyCodes.NUMPAD_HOME)) {
                this.next.invoke(start);
                return Boolean.TRUE;
            }
            // Home and End jump straight to start and end and ignore stepSize.
            if (!KeyCodes.matches(KeyIds.idOf(event.getKeyCode()), KeyCodes.END) && !KeyCodes.matches(KeyIds.idOf(event.getKeyCode()), KeyCodes.NUMPAD_END)) {
                // stepSize is the current value that each step is applied to.
                float currentValue = this.stepSize;
                // wrapAround uses left and right as arrow keys, and otherwise up and down.
                if (wrap) {
                    long keyId = KeyIds.idOf(event.getKeyCode());
                    // Left subtracts the signed increment: bounds 0..10, steps 4 and stepSize 6
                    // give 4, or 8 when reverse is set.
                    if (KeyCodes.matches(keyId, KeyCodes.LEFT) || KeyCodes.matches(keyId, KeyCodes.NUMPAD_LEFT)) {
                        // Each result is clamped to the bounds, so repeated presses stop at either
                        // end.
                        this.next.invoke(MathUtil.clampToBounds(currentValue - directionMultiplier * increment, bounds));
                        return Boolean.TRUE;
                    }
                    if (KeyCodes.matches(keyId, KeyCodes.RIGHT) || KeyCodes.matches(keyId, KeyCodes.NUMPAD_RIGHT)) {
                        this.next.invoke(MathUtil.clampToBounds(currentValue + directionMultiplier * increment, bounds));
                        return Boolean.TRUE;
                    }
                    // Here Page Up lowers the value when reverse is false, while in the up/down
                    // layout Page Up raises it. Example: bounds 0..1, steps 0 and stepSize 0.5
                    // give 0.4.
                    if (KeyCodes.matches(keyId, KeyCodes.PAGE_UP) || KeyCodes.matches(keyId, KeyCodes.NUMPAD_PAGE_UP)) {
                        // A page moves clamp(divisionCount / 10, 1, 10) increments. With 100
                        // divisions that is 10. With steps 4 the integer division gives 0, which
                        // becomes 1.
                        this.next.invoke(MathUtil.clampToBounds(currentValue - MathUtil.clamp(divisionCount / 10, 1, 10) * directionMultiplier * increment, bounds));
                        return Boolean.TRUE;
                    }
                    if (KeyCodes.matches(keyId, KeyCodes.PAGE_DOWN) || KeyCodes.matches(keyId, KeyCodes.NUMPAD_PAGE_DOWN)) {
                        this.next.invoke(MathUtil.clampToBounds(currentValue + MathUtil.clamp(divisionCount / 10, 1, 10) * directionMultiplier * increment, bounds));
                        return Boolean.TRUE;
                    }
                    // Any other key in this layout, up and down among them, is not consumed.
                    return Boolean.FALSE;
                } else {
                    long keyId = KeyIds.idOf(event.getKeyCode());
                    // Up adds the signed increment: bounds 0..10, steps 4 and stepSize 6 give 8,
                    // or 4 with reverse.
                    if (KeyCodes.matches(keyId, KeyCodes.UP) || KeyCodes.matches(keyId, KeyCodes.NUMPAD_UP)) {
                        this.next.invoke(MathUtil.clampToBounds(currentValue + directionMultiplier * increment, bounds));
                        return Boolean.TRUE;
                    }
                    if (KeyCodes.matches(keyId, KeyCodes.DOWN) || KeyCodes.matches(keyId, KeyCodes.NUMPAD_DOWN)) {
                        this.next.invoke(MathUtil.clampToBounds(currentValue - directionMultiplier * increment, bounds));
                        return Boolean.TRUE;
                    }
                    if (KeyCodes.matches(keyId, KeyCodes.PAGE_UP) || KeyCodes.matches(keyId, KeyCodes.NUMPAD_PAGE_UP)) {
                        // Example: bounds 0..1, steps 0 and stepSize 0.5 give 0.5 + 10 * 0.01 =
                        // 0.6.
                        this.next.invoke(MathUtil.clampToBounds(currentValue + MathUtil.clamp(divisionCount / 10, 1, 10) * increment, bounds));
                        return Boolean.TRUE;
                    }
                    if (KeyCodes.matches(keyId, KeyCodes.PAGE_DOWN) || KeyCodes.matches(keyId, KeyCodes.NUMPAD_PAGE_DOWN)) {
                        this.next.invoke(MathUtil.clampToBounds(currentValue - MathUtil.clamp(divisionCount / 10, 1, 10) * increment, bounds));
                        return Boolean.TRUE;
                    }
                    // Left and right are not consumed in this layout.
                    return Boolean.FALSE;
                }
            }
            // Reached only for End or numpad End, which sets end in either layout.
            this.next.invoke(end);
            return Boolean.TRUE;
        }
        // Returns TRUE for the same keys the action 2 branch acts on, without changing the value.
        if (action == 1) {
            // Home and End are listed in both layouts to match the action 2 branch, which checks
            // them before it chooses a layout.
            if (wrap) {
                long keyId = KeyIds.idOf(event.getKeyCode());
                // Left, right, Home, End and both page keys answer TRUE, each with its numpad
                // twin.
                if (!KeyCodes.matches(keyId, KeyCodes.LEFT) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_LEFT) &&
                    !KeyCodes.matches(keyId, KeyCodes.RIGHT) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_RIGHT) &&
                    !KeyCodes.matches(keyId, KeyCodes.HOME) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_HOME) &&
                    !KeyCodes.matches(keyId, KeyCodes.END) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_END) &&
                    !KeyCodes.matches(keyId, KeyCodes.PAGE_UP) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_PAGE_UP) &&
                    !KeyCodes.matches(keyId, KeyCodes.PAGE_DOWN) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_PAGE_DOWN)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            } else {
                long keyId = KeyIds.idOf(event.getKeyCode());
                // Up, down, the page keys, Home and End answer TRUE, each with its numpad twin,
                // while left and right answer FALSE here.
                if (!KeyCodes.matches(keyId, KeyCodes.UP) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_UP) &&
                    !KeyCodes.matches(keyId, KeyCodes.DOWN) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_DOWN) &&
                    !KeyCodes.matches(keyId, KeyCodes.PAGE_UP) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_PAGE_UP) &&
                    !KeyCodes.matches(keyId, KeyCodes.PAGE_DOWN) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_PAGE_DOWN) &&
                    !KeyCodes.matches(keyId, KeyCodes.HOME) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_HOME) &&
                    !KeyCodes.matches(keyId, KeyCodes.END) && !KeyCodes.matches(keyId, KeyCodes.NUMPAD_END)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
        }
        // Every other action is never consumed.
        return Boolean.FALSE;
    }
}
