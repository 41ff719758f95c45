/*
 * Draws one button for a given controller and button index inside a composition. The same click
 * callback is reused across recompositions as long as the controller and index stay the same. When
 * the scope reports that this group need not run, it skips to the group end and draws nothing.
 */
package unnamed;

public final class ButtonContentLambda implements Function2 {
    public final PlaybackController controller;
    public final int index;

    public ButtonContentLambda(PlaybackController playbackController, int index) {
        this.controller = playbackController;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int flags = ((Number) obj2).intValue();
        if (composeScope.shouldExecute(flags & 1, (flags & 3) != 2)) {
            boolean controllerChanged = composeScope.changed(this.controller);
            int buttonIndex = this.index;
            boolean changed = controllerChanged | composeScope.changedInt(buttonIndex);
            Object remembered = composeScope.rememberedValue();
            // Recreate the callback only when its inputs changed
            if (changed || remembered == SlotMarkers.EMPTY) {
                remembered = new IndexedCallback(this.controller, buttonIndex, (byte) 1);
                composeScope.updateRememberedValue(remembered);
            }
            BaseState.button((Function0) remembered, null, false, null, null, RuntimeHelpers.defaultContent, composeScope, 1572864, 62);
        } else {
            composeScope.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
