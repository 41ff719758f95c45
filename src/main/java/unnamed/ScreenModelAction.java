/*
 * Turns a button press into a back or forward step on ScreenController. Where an export screen is
 * left or entered, it first calls the static PlayerViewModel.resetToIdle.
 */
package unnamed;

/**
 * Navigations that also touch the view model's side (kind picks one): 0, 1 and 2 are the back
 * actions of Settings, the editor and "Convert or join files"; 4 opens the editor from the player.
 * Leaving or entering the editor or the convert screen clears a finished export's result, so the
 * next visit starts clean (an export still running is kept).
 */
public final class ScreenModelAction implements NullaryFunction {
    public final ScreenController screens;
    public final PlayerViewModel viewModel;
    public final byte kind;

    public ScreenModelAction(ScreenController screens, PlayerViewModel viewModel, byte kind) {
        this.screens = screens;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The back action from Settings leaves any export result as it is.
                screens.back();
                break;
            case 4:
                // The editor works on the loaded file; with none there is nothing to edit.
                if (((PlaybackState) viewModel.appState.state.getValue()).currentTrack() != null) {
                    // With no track loaded, the press does nothing at all: no reset and no
                    // navigation.
                    PlayerViewModel.resetToIdle();
                    screens.navigate(ScreenKind.Editor);
                }
                break;
            // Kinds 1 and 2, and any other byte, reset before stepping back.
            default:
                PlayerViewModel.resetToIdle();
                screens.back();
                break;
        }
        return Unit.INSTANCE;
    }
}
