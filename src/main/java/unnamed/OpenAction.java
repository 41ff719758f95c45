/*
 * Closes the player menu and then runs open. invoke always returns Unit.
 */
package unnamed;

/** A player menu item that leaves the player: the menu closes, then open runs (0 the editor, 1 Settings). */
public final class OpenAction implements NullaryFunction {
    public final Function0 open;
    public final Navigation menu;
    public final byte kind;

    public OpenAction(Function0 open, Navigation menu, byte kind) {
        this.open = open;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menu.setValue(Boolean.FALSE);
        open.invoke();
        return Unit.INSTANCE;
    }
}
