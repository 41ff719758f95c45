package unnamed;

/**
 * Stand-in for the legacy text field's decoration-box content lambda: the View stand-in shows no
 * decoration of its own, so composing it adds nothing.
 */
public final class DecorationContent implements Function2 {
    public DecorationContent(ControlsState controlsState, PlayerStateHolder state, boolean showControls, SubtitleState subtitleState, OverlayState overlayState, Mapper scope, TextFieldValue value, AnalyticsHook analytics, ExtraFlags extraFlags, SelectionManagerHolder manager, int mode) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
