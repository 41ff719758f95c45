package unnamed;

/** Stand-in for the default pointer-event listener (it reacts to nothing). */
public final class InputHandlers {
    public static final InputHandler DEFAULT = new InputHandler() {
    };

    private InputHandlers() {
    }
}
