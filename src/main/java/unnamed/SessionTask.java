package unnamed;

import androidx.media3.session.MediaSessionService;

/**
 * Kind 0 runs a session call and completes dq. Kind 1 connects a caller to the service.
 */
public final class SessionTask implements Runnable {
    public final Object owner;
    public final Object request;
    public final byte kind;

    public final boolean flag;
    public final Object result;

    public final Object session;

    public SessionTask(cg1 owner, og1 request, xh1 session, boolean flag, dq result) {
        this.kind = 0;
        this.owner = owner;
        this.request = request;
        this.session = session;
        this.flag = flag;
        this.result = result;
    }

    public SessionTask(ai1 owner, st0 request, vh1 session, nz result, boolean flag) {
        this.kind = 1;
        this.owner = owner;
        this.request = request;
        this.session = session;
        this.result = result;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                cg1 target = (cg1) owner;
                og1 sessionImpl = (og1) request;
                xh1 info = (xh1) session;
                // On success the completer gets null.
                dq completer = (dq) result;
                try {
                    target.e(sessionImpl, info, flag);
                    completer.a(null);
                } catch (IllegalStateException e) {
                    // d is set and the exception goes to the future. The completer's references
                    // are cleared only when future.i.i accepts it.
                    completer.d = true;
                    fq future = completer.b;
                    if (future != null && future.i.i(e)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return;
            }

            default: {
                ai1 stub = (ai1) owner;
                st0 caller = (st0) request;
                vh1 userInfo = (vh1) session;
                nz connectionRequest = (nz) result;
                boolean trusted = flag;
                // The caller leaves stub.d before the service is asked for a session.
                stub.d.remove(caller);
                try {
                    try {
                        MediaSessionService mediaSessionService = (MediaSessionService) stub.b.get();
                        if (mediaSessionService != null) {
                            int callerId;
                            // connectionRequest.b is used both as the caller id and in the qi1.
                            mg1 controllerInfo = new mg1(userInfo, connectionRequest.a, callerId = connectionRequest.b, trusted, new qi1(caller, callerId), connectionRequest.e);
                            og1 sessionImpl = mediaSessionService.l(controllerInfo);
                            if (sessionImpl != null) {
                                mediaSessionService.a(sessionImpl);
                                sessionImpl.a.g.B0(caller, controllerInfo);
                                // Only a successful connection returns without calling ny0.q.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // A failed Exception is logged and then falls through to ny0.q.
                        qg.V("MSessionService", "Failed to add a session to session service", e);
                    }
                } catch (Throwable e) {
                    // Any other Throwable also runs ny0.q before it is rethrown.
                    ny0.q(caller);
                    throw e;
                }
                // Reached when the service is gone, no session was returned, or an Exception was
                // caught.
                ny0.q(caller);
                return;
            }
        }
    }
}
