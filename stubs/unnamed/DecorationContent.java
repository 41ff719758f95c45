package unnamed;

/**
 * Stand-in for the legacy text field's decoration-box content lambda: it holds what the inner
 * text field needs; the View stand-in shows no decoration of its own, so composing it adds nothing.
 */
public final class DecorationContent implements BinaryOperation {
    public final ControlsState controlsState;
    public final PlayerStateHolder state;
    public final boolean showControls;
    public final SubtitleState subtitleState;
    public final OverlayState overlayState;
    public final Mapper scope;
    public final TextFieldValue value;
    public final AnalyticsHook analytics;
    public final ExtraFlags extraFlags;
    public final io manager;
    public final int mode;

    public DecorationContent(ControlsState controlsState, PlayerStateHolder state, boolean showControls, SubtitleState subtitleState, OverlayState overlayState, Mapper scope, TextFieldValue value, AnalyticsHook analytics, ExtraFlags extraFlags, io manager, int mode) {
        this.controlsState = controlsState;
        this.state = state;
        this.showControls = showControls;
        this.subtitleState = subtitleState;
        this.overlayState = overlayState;
        this.scope = scope;
        this.value = value;
        this.analytics = analytics;
        this.extraFlags = extraFlags;
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
