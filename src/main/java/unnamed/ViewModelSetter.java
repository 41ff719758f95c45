/*
 * apply turns the incoming value into an int and a boolean and maps kind to one field bit. update
 * then gives PlayerViewModel.updateSettings a function that copies the old settings. The copy's
 * keep mask is ALL with that bit cleared, so only the chosen field takes number or on, and every
 * other field keeps its old value.
 */
package unnamed;

/**
 * The Settings screen's setters (kind picks the field): each gives the view model an update that
 * copies the settings with the new value (PlayerViewModel.updateSettings saves it and runs its side effects).
 * 2 skipSeconds, 3 keepScreenOn, 4 resumePosition, 5 splitPauseMs, 6 rememberRecents.
 */
public final class ViewModelSetter implements Function1 {
    // AppSettings.copy keep-mask bits, one per field.
    static final int SKIP = 1;
    static final int BACKGROUND = 2;
    static final int RECENTS = 4;
    static final int RESUME = 8;
    static final int SCREEN_ON = 16;
    static final int PAUSE = 32;
    static final int ALL = 63;

    public final PlayerViewModel viewModel;
    public final byte kind;

    public ViewModelSetter(PlayerViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // An Integer yields number with on false; Boolean.TRUE yields on with number 0; anything
        // else yields 0 and false.
        int number = value instanceof Integer ? (Integer) value : 0;
        boolean on = Boolean.TRUE.equals(value);
        int changes;
        switch (kind) {
            case 2:
                changes = SKIP;
                break;
            case 3:
                changes = SCREEN_ON;
                break;
            case 4:
                changes = RESUME;
                break;
            case 5:
                changes = PAUSE;
                break;
            // Kind 6 and every unlisted kind update the RECENTS field.
            default:
                changes = RECENTS;
                break;
        }
        update(viewModel, changes, number, on);
        return Unit.INSTANCE;
    }

    /** Hands PlayerViewModel.updateSettings a copy that takes the fields in changes from number / on. */
    static void update(PlayerViewModel viewModel, int changes, int number, boolean on) {
        // Example for kind 2: changes is 1, so the mask is 63 & ~1 = 62, and only the SKIP field
        // comes from number.
        viewModel.updateSettings(old -> AppSettings.copy((AppSettings) old, number, on, on, on, on, number, ALL & ~changes));
    }
}
