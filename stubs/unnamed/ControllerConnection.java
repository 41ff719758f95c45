package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;

/**
 * Stand-in for androidx.media3.session.MediaController: binds to the token's session service
 * (which creates it), connects to its session, and keeps the binding until released.
 */
public final class ControllerConnection {
    public static final int LIBRARY_VERSION = 1;
    /** The newest session interface version the session copies check for. */
    public static final int INTERFACE_VERSION = 6;

    public final Context context;
    public final SessionToken token;
    public final Bundle connectionHints;
    public final Handler applicationHandler;
    /** Our side of the connection, handed to the session. */
    public final MediaControllerStub stub;
    public ServiceConnection serviceConnection;
    /** The session's stub once connected. */
    public MediaSessionStub session;
    public boolean released;

    public ControllerConnection(Context context, SessionToken token, Bundle connectionHints, Callbacks listener, Looper applicationLooper, LooperHandler holder, BinderWrapper bitmapLoader) {
        this.context = context;
        this.token = token;
        this.connectionHints = connectionHints;
        this.applicationHandler = new Handler(applicationLooper);
        this.stub = new MediaControllerStub(this);
        connectToService();
    }

    private void connectToService() {
        Intent intent = new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(token.componentName);
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Only a binder that is this process's own session stub is accepted here, while
                // Media3's controller talks to the session through its binder interface and so
                // also reaches sessions in other processes.
                if (service instanceof MediaSessionServiceStub) {
                    ((MediaSessionServiceStub) service).connect(stub, new ConnectionRequest(context.getPackageName(), LIBRARY_VERSION, INTERFACE_VERSION, connectionHints));
                } else {
                    // Not a session service of this process: nothing to connect to.
                    release();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                release();
            }
        };
        // BIND_AUTO_CREATE: binding creates the service, as Media3's controller does.
        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            release();
        }
    }

    /** The session accepted us. */
    public void onConnected(MediaSessionStub session) {
        if (released) {
            session.release(stub);
            return;
        }
        this.session = session;
    }

    /** runOnApplicationLooper. */
    public void post(Runnable runnable) {
        PlatformUtil.postOrRun(applicationHandler, runnable);
    }

    /** Leaves the session and unbinds; the service is destroyed once unbound and stopped. */
    public void release() {
        if (released) {
            return;
        }
        released = true;
        if (session != null) {
            session.release(stub);
            session = null;
        }
        if (serviceConnection != null) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException notBound) {
                // The bind failed, so there is nothing to unbind.
            }
            serviceConnection = null;
        }
    }

    /** Stand-in for MediaController.releaseFuture. */
    public static void release(LooperHandler controllerFuture) {
        controllerFuture.release();
    }
}
