/*
 * Base state extended with a pending state and ready and closed flags.
 */
package unnamed;

public final class EditorState extends BaseState {
    public PendingState pendingState;
    public boolean isReady;
    public boolean isClosed;

}
