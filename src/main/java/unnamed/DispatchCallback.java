/*
 * Holds one request's outcome and, when applied to a DispatchTarget, forwards it together with the
 * dispatcher's owner and session.
 */
package unnamed;

import java.io.IOException;

public final class DispatchCallback implements EventCallback {

    public final EventDispatcher owner;
    public final RequestInfo request;
    public final ResponseInfo response;
    public final IOException error;
    public final boolean cancelled;

    public DispatchCallback(EventDispatcher owner, RequestInfo request, ResponseInfo response, IOException error, boolean cancelled) {
        this.owner = owner;
        this.request = request;
        this.response = response;
        this.error = error;
        this.cancelled = cancelled;
    }

    @Override
    public final void accept(Object state) {
        DispatchTarget target = (DispatchTarget) state;
        EventDispatcher owner = this.owner;
        // The dispatcher's request field is cast to ClientSession; a state that is not a
        // DispatchTarget fails with ClassCastException at the first cast.
        target.dispatch(owner.owner, (ClientSession) owner.request, request, response, error, cancelled);
    }
}
