package unnamed;

/** Stand-in for the capture of a Media3 event-dispatch lambda: the listener record it delivers to. */
public final class SessionDispatcher {
    public final ListenerRecord owner;

    public SessionDispatcher(DispatchTarget listener) {
        this.owner = new ListenerRecord(listener);
    }

    /** Stand-in for EventDispatcher.ListenerAndHandler: the listener to call. */
    public static final class ListenerRecord {
        public final DispatchTarget handler;

        public ListenerRecord(DispatchTarget handler) {
            this.handler = handler;
        }
    }
}
