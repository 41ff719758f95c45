/*
 * Decides each press from the screen that is current at that moment, keeping no state between
 * presses. The screens other than Start and Player reuse ScreenModelAction with kinds 0, 1 and 2.
 */
package unnamed;

/**
 * The system back button (PlayerViewModel adds it to the activity's back dispatcher). What back
 * does follows from the screen in view: the player returns to the start page, Settings, the editor
 * and the convert screen do what their own back arrow does, and on the start page the activity's
 * own back runs (it finishes).
 */
public final class BackCallback extends OnBackPressedCallback {
    public final PlayerViewModel viewModel;

    public BackCallback(PlayerViewModel viewModel) {
        // Passing true enables the callback from the moment it is created.
        super(true);
        this.viewModel = viewModel;
    }

    @Override
    public void handleOnBackPressed() {
        ScreenController screens = viewModel.activity.screens;
        switch (screens.current()) {
            case Start:
                // Calls the fallback directly, since this enabled callback has taken the press.
                viewModel.activity.backDispatcher.fallback.run();
                break;
            case Player:
                screens.navigate(ScreenKind.Start);
                break;
            case Settings:
                new ScreenModelAction(screens, viewModel, (byte) 0).invoke();
                break;
            case Editor:
                new ScreenModelAction(screens, viewModel, (byte) 1).invoke();
                break;
            // Every screen not listed above, the convert screen among them, goes to kind 2.
            default:
                new ScreenModelAction(screens, viewModel, (byte) 2).invoke();
                break;
        }
    }
}
