/*
 * A singleton with no fields: the constructor is private, so INSTANCE is the only value there is.
 */
package unnamed;

/** The export state while no export runs and no result is shown. */
public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
