package unnamed;

import androidx.media3.session.MediaSessionService;

/**
 * Kind 0 runs a session call and completes Completer. Kind 1 connects a caller to the service.
 */
public final class SessionTask implements Runnable {
    public final Object owner;
    public final Object request;
    public final byte kind;

    public final boolean flag;
    public final Object result;

    public final Object session;

    public SessionTask(MediaNotificationManager owner, Media3Session request, MediaNotification session, boolean flag, Completer result) {
        this.kind = 0;
        this.owner = owner;
        this.request = request;
        this.session = session;
        this.flag = flag;
        this.result = result;
    }

    public SessionTask(MediaSessionServiceStub owner, IMediaController request, RemoteUserInfo session, ConnectionRequest result, boolean flag) {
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
                MediaNotificationManager target = (MediaNotificationManager) owner;
                Media3Session sessionImpl = (Media3Session) request;
                MediaNotification info = (MediaNotification) session;
                // On success the completer gets null.
                Completer completer = (Completer) result;
                try {
                    target.updateNotification(sessionImpl, info, flag);
                    completer.set(null);
                } catch (IllegalStateException e) {
                    // attemptedSetting is set and the exception goes to the future. The completer's
                    // references are cleared only when the future accepts it.
                    completer.attemptedSetting = true;
                    SafeFuture future = completer.future;
                    if (future != null && future.delegate.setException(e)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return;
            }

            default: {
                MediaSessionServiceStub stub = (MediaSessionServiceStub) owner;
                IMediaController caller = (IMediaController) request;
                RemoteUserInfo userInfo = (RemoteUserInfo) session;
                ConnectionRequest connectionRequest = (ConnectionRequest) result;
                boolean trusted = flag;
                // The caller leaves stub.pendingControllers before the service is asked for a session.
                stub.pendingControllers.remove(caller);
                try {
                    try {
                        MediaSessionService mediaSessionService = stub.serviceReference.get();
                        if (mediaSessionService != null) {
                            int callerId;
                            // controllerInterfaceVersion is used both as the caller id and in the ControllerCallback.
                            ControllerInfo controllerInfo = new ControllerInfo(userInfo, connectionRequest.libraryVersion, callerId = connectionRequest.controllerInterfaceVersion, trusted, new ControllerCallback(caller, callerId), connectionRequest.connectionHints);
                            Media3Session sessionImpl = mediaSessionService.onGetSession(controllerInfo);
                            if (sessionImpl != null) {
                                mediaSessionService.addSession(sessionImpl);
                                sessionImpl.impl.sessionStub.connect(caller, controllerInfo);
                                // Only a successful connection returns without calling
                                // RangeFunctions.notifyConnectionFailed.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // A failed Exception is logged and then falls through to RangeFunctions.notifyConnectionFailed.
                        CommonUtils.warn("MSessionService", "Failed to add a session to session service", e);
                    }
                } catch (Throwable e) {
                    // Any other Throwable also runs RangeFunctions.notifyConnectionFailed before it is rethrown.
                    RangeFunctions.notifyConnectionFailed(caller);
                    throw e;
                }
                // Reached when the service is gone, no session was returned, or an Exception was
                // caught.
                RangeFunctions.notifyConnectionFailed(caller);
                return;
            }
        }
    }
}
