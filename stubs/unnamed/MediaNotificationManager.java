package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.media3.session.MediaSessionService;

/**
 * Stand-in for androidx.media3.session.MediaNotificationManager: shows a session's notification,
 * with the service started in the foreground while the session plays.
 */
public final class MediaNotificationManager {
    public static final String CHANNEL_ID = "playback";

    public final MediaSessionService service;
    public final NotificationManager manager;
    /** mainExecutor: notification updates run on the main thread. */
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
    /** The notification provider: the service builds the notification with its own actions. */
    public final Provider factory;
    /** The action factory handed to the provider: the service, whose createNotification makes the actions. */
    public final Object options;
    public boolean foreground;
    /** Id of the notification shown, 0 when none. */
    public int shownId;

    public MediaNotificationManager(MediaSessionService service) {
        this.service = service;
        // The custom layout, action factory and change callback are ignored, unlike Media3's
        // default provider, which builds the notification's buttons from them.
        this.factory = (session, customLayout, actionFactory, onChanged) -> service.createNotification(session);
        this.options = service;
        this.manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** Starting in the foreground may throw IllegalStateException when not allowed. */
    public void updateNotification(Media3Session session, MediaNotification notification, boolean startInForeground) {
        if (startInForeground) {
            if (!foreground) {
                // As Media3 does: the service is started, so it outlives its controllers while playing.
                Intent intent = new Intent(service, service.getClass());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    service.startForegroundService(intent);
                } else {
                    service.startService(intent);
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                service.startForeground(notification.notificationId, notification.notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                service.startForeground(notification.notificationId, notification.notification);
            }
            foreground = true;
        } else {
            // Paused: the notification stays but the service may be stopped.
            if (foreground) {
                service.stopForeground(Service.STOP_FOREGROUND_DETACH);
                foreground = false;
            }
            manager.notify(notification.notificationId, notification.notification);
        }
        shownId = notification.notificationId;
    }

    /** MediaNotification.Provider.createNotification(session, customLayout, actionFactory, callback). */
    public interface Provider {
        MediaNotification create(Media3Session session, ImmutableList customLayout, Object actionFactory, Resolver onNotificationChanged);
    }

    public void cancel() {
        if (foreground) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            foreground = false;
        }
        if (shownId != 0) {
            manager.cancel(shownId);
            shownId = 0;
        }
    }
}
