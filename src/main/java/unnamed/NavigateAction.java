/*
 * Closes the player menu and then opens a dialog by storing its number, taken from kind, in the
 * dialog navigation state. Both steps happen in invoke, in that order, and invoke always returns
 * Unit.
 */
package unnamed;

/**
 * A player menu item that opens one of the player's dialogs: the menu closes and dialog takes the
 * dialog's number (0 "Go to time", 1 "Sleep timer", 2 "File details"; see PlayerDialogs).
 */
public final class NavigateAction implements NullaryFunction {
    public final Navigation menu;
    public final Navigation dialog;
    public final byte kind;

    public NavigateAction(Navigation menu, Navigation dialog, byte kind) {
        this.menu = menu;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menu.setValue(Boolean.FALSE);
        dialog.setValue((int) kind);
        return Unit.INSTANCE;
    }
}
