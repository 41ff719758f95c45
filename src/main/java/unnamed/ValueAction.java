/*
 * Each instance writes one fixed value into its MutableValue, chosen by the kind given at
 * construction. Kinds 1, 2 and 3 write null, TRUE and FALSE. Kinds 19, 20 and 21 write a sheet
 * constant. Kind 0 and every unlisted kind fall to the default and write SHEET_NONE.
 */
package unnamed;

/**
 * Small actions that write one Compose state (an R8 lambda group; kind picks the body). Kinds
 * 19 to 21 open a sheet of the player page (the state holds which one, PlayerViews.SHEET_*),
 * kind 0 closes it again, kind 1 clears the state (a shown message or dialog goes away), kinds 2
 * and 3 set a flag on and off (the menu opens and closes).
 */
public final class ValueAction implements Function0 {
    public final MutableValue state;
    public final byte kind;

    public ValueAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                state.setValue(null);
                break;
            case 2:
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                state.setValue(Boolean.FALSE);
                break;
            case 19:
                state.setValue(PlayerViews.SHEET_SOUND);
                break;
            case 20:
                state.setValue(PlayerViews.SHEET_PLAYLIST);
                break;
            case 21:
                state.setValue(PlayerViews.SHEET_LOOP);
                break;
            default:
                state.setValue(PlayerViews.SHEET_NONE);
                break;
        }
        // The state write is the only effect; the result is always Unit.
        return Unit.INSTANCE;
    }
}
