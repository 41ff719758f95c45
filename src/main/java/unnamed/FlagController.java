/*
 * Holds a mutable enabled flag, a fixed read-only flag and a replaceable handler. It answers the
 * listener queries from these fields and passes each event frame to the handler.
 */
package unnamed;

public final class FlagController extends NodeBase implements FlagListener {
    public boolean enabled;
    public final boolean readOnly;
    public UnaryFunction handler;

    public FlagController(boolean enabled, boolean readOnly, UnaryFunction handler) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.handler = handler;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public final void onEvent(Frame frame) {
        this.handler.invoke(frame);
    }
}
