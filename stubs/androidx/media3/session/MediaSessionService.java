/*
 * Shows plain platform notifications built here and routes only its own play and pause actions to
 * the sessions.
 */
package androidx.media3.session;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.IBinder;

import java.util.ArrayList;

import unnamed.MediaSessionServiceStub;
import unnamed.MediaNotificationManager;
import unnamed.ControllerInfo;
import unnamed.Media3Session;
import unnamed.MediaNotification;

/**
 * Stand-in for androidx.media3.session.MediaSessionService: a Service that controllers bind to
 * (action SERVICE_INTERFACE), that hands them the session its subclass returns from l
 * (onGetSession), and that shows each added session's media notification, in the foreground
 * while it plays.
 */
public abstract class MediaSessionService extends Service {
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";
    /** Notification actions, handled in onStartCommand. */
    public static final String ACTION_PLAY = "androidx.media3.session.PLAY";
    public static final String ACTION_PAUSE = "androidx.media3.session.PAUSE";
    public static final int NOTIFICATION_ID = 1001;

    public MediaSessionServiceStub stub;
    public MediaNotificationManager notifications;
    public final ArrayList<Media3Session> sessions = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        stub = new MediaSessionServiceStub(this);
        notifications = new MediaNotificationManager(this);
    }

    /** The session for a connecting controller, or null to refuse it. */
    public abstract Media3Session onGetSession(ControllerInfo controllerInfo);

    /** From now on this service shows the session's notification. */
    public final void addSession(Media3Session session) {
        if (sessions.contains(session)) {
            return;
        }
        sessions.add(session);
        session.impl.service = this;
        onUpdateNotification(session);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return intent != null && SERVICE_INTERFACE.equals(intent.getAction()) ? stub : null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Play and pause from the notification go to the sessions' transport controls.
        String action = intent == null ? null : intent.getAction();
        // Only ACTION_PLAY and ACTION_PAUSE are acted on here; the library's service also forwards
        // media button intents to its sessions.
        for (Media3Session session : new ArrayList<>(sessions)) {
            if (ACTION_PLAY.equals(action)) {
                session.impl.commands.onPlay();
            } else if (ACTION_PAUSE.equals(action)) {
                session.impl.commands.onPause();
            }
        }
        return START_STICKY;
    }

    /**
     * Shows the session's notification: in the foreground while playing, dismissible once paused.
     * A session that has not played yet shows none.
     */
    public void onUpdateNotification(Media3Session session) {
        if (!session.impl.playing && notifications.shownId == 0) {
            return;
        }
        try {
            notifications.updateNotification(session, createNotification(session), session.impl.playing);
        } catch (IllegalStateException notAllowed) {
            // Starting in the foreground from the background is refused on newer systems; the
            // notification then waits for the next update.
        }
    }

    public MediaNotification createNotification(Media3Session session) {
        boolean playing = session.impl.playing;
        Object title = session.impl.title == null ? null : session.impl.title.invoke();
        Notification.Builder builder = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                ? new Notification.Builder(this, MediaNotificationManager.CHANNEL_ID) : new Notification.Builder(this);
        String action = playing ? ACTION_PAUSE : ACTION_PLAY;
        PendingIntent toggle = PendingIntent.getService(this, playing ? 1 : 0,
                new Intent(this, getClass()).setAction(action), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        int icon = playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play;
        builder.setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(title != null ? (CharSequence) title : getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(playing ? "Playing" : "Paused")
                .setOngoing(playing)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .addAction(new Notification.Action.Builder(Icon.createWithResource(this, icon), playing ? "Pause" : "Play", toggle).build())
                .setStyle(new Notification.MediaStyle().setMediaSession(session.impl.platform.getSessionToken()).setShowActionsInCompactView(0));
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        return new MediaNotification(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onDestroy() {
        stub.release();
        notifications.cancel();
        for (Media3Session session : sessions) {
            session.impl.service = null;
        }
        sessions.clear();
        super.onDestroy();
    }
}
