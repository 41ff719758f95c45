package unnamed;

/** Stand-in for a media source list's forwarding event listener: its owner holds the listener events go to. */
public final class RequestHandler {
    public final Owner owner;

    public RequestHandler(Owner owner) {
        this.owner = owner;
    }

    /** The media source list: dispatchCallback is its MediaSourceEventListener. */
    public static final class Owner {
        public final DispatchTarget dispatchCallback;

        public Owner(DispatchTarget dispatchCallback) {
            this.dispatchCallback = dispatchCallback;
        }
    }
}
