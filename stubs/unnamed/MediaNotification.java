package unnamed;

import android.app.Notification;

/** Stand-in for androidx.media3.session.MediaNotification: a notification and its id. */
public final class MediaNotification {
    public final int notificationId;
    public final Notification notification;

    public MediaNotification(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
