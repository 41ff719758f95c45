/*
 * Maps each kind to one navigate call on the shared ScreenController and returns Unit; it keeps no
 * state of its own.
 */
package unnamed;

/**
 * Plain navigations handed to the screens by ComposeLambda variant 0 (kind picks the target):
 * 0 the player's "Close file" goes back to the start page, 1 and 4 open Settings (from the player
 * and the start page), 2 opens the player, 3 opens "Convert or join files".
 */
public final class ScreenAction implements NullaryFunction {
    public final ScreenController screens;
    public final byte kind;

    public ScreenAction(ScreenController screens, byte kind) {
        this.screens = screens;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Start clears the back stack (see ScreenController.navigate), so a later back on
                // the start page returns false.
                screens.navigate(ScreenKind.Start);
                break;
            case 2:
                screens.navigate(ScreenKind.Player);
                break;
            case 3:
                screens.navigate(ScreenKind.Convert);
                break;
            // Kinds 1 and 4, and any other byte, fall through to Settings.
            default:
                screens.navigate(ScreenKind.Settings);
                break;
        }
        return Unit.INSTANCE;
    }
}
