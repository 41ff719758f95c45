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

    public SessionTask(MediaNotificationManager manager, Media3Session session, MediaNotification notification, boolean startInForeground, Completer completer) {
        this.kind = 0;
        this.owner = manager;
        this.request = session;
        this.session = notification;
        this.flag = startInForeground;
        this.result = completer;
    }

    public SessionTask(MediaSessionServiceStub stub, IMediaController caller, RemoteUserInfo userInfo, ConnectionRequest connectionRequest, boolean trusted) {
        this.kind = 1;
        this.owner = stub;
        this.request = caller;
        this.session = userInfo;
        this.result = connectionRequest;
        this.flag = trusted;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MediaNotificationManager manager = (MediaNotificationManager) owner;
                Media3Session mediaSession = (Media3Session) request;
                MediaNotification notification = (MediaNotification) session;
                // On success the completer gets null.
                Completer completer = (Completer) result;
                try {
                    manager.updateNotification(mediaSession, notification, flag);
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
                            Media3Session mediaSession = mediaSessionService.onGetSession(controllerInfo);
                            if (mediaSession != null) {
                                mediaSessionService.addSession(mediaSession);
                                mediaSession.impl.sessionStub.connect(caller, controllerInfo);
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
