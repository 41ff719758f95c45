package unnamed;

import android.os.Binder;
import android.os.Handler;

import androidx.media3.session.MediaSessionService;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for androidx.media3.session.MediaSessionServiceStub: the binder a session service
 * returns from onBind. A controller calls connect; SessionTask then asks the service for its
 * session and connects the controller to it on the service's main thread.
 */
public final class MediaSessionServiceStub extends Binder {
    /** The service, cleared on release. */
    public final WeakReference<MediaSessionService> serviceReference;
    /** Controllers whose connection is queued. */
    public final Set<IMediaController> pendingControllers = Collections.synchronizedSet(new HashSet<>());
    public final Handler handler;

    public MediaSessionServiceStub(MediaSessionService service) {
        this.serviceReference = new WeakReference<>(service);
        this.handler = new Handler(service.getMainLooper());
    }

    public void connect(IMediaController caller, ConnectionRequest request) {
        MediaSessionService service = serviceReference.get();
        if (service == null) {
            caller.onDisconnected(0);
            return;
        }
        pendingControllers.add(caller);
        // Controllers of this app's own process are trusted.
        boolean trusted = service.getPackageName().equals(request.packageName);
        RemoteUserInfo userInfo = new RemoteUserInfo(request.packageName, Binder.getCallingPid(), Binder.getCallingUid());
        PlatformUtil.postOrRun(handler, new SessionTask(this, caller, userInfo, request, trusted));
    }

    public void release() {
        serviceReference.clear();
        pendingControllers.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
