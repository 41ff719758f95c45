package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;

import java.util.ArrayList;

/**
 * Stand-in for androidx.media3.session.MediaSession: a platform MediaSession over the app's
 * player. The player reports to {@code impl} (a PlayerListener); transport controls from the
 * notification and lock screen go to the commands callback.
 */
public final class Media3Session {
    public final Impl impl;

    public Media3Session(Context context, String id, MediaSession.Callback commands) {
        this.impl = new Impl(this, context, id, commands);
    }

    public void release() {
        impl.release();
    }

    /** Stand-in for MediaSessionImpl: the platform session, its controllers and the player state. */
    public static final class Impl implements PlayerListener {
        /**
         * A fixed action set, unlike Media3, which derives the platform session's actions from the
         * player's available commands.
         */
        public static final long ACTIONS = PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE
                | PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_SEEK_TO | PlaybackState.ACTION_SKIP_TO_NEXT;

        public final Media3Session session;
        public final MediaSession platform;
        public final MediaSession.Callback commands;
        /** The stub controllers connect through. */
        public final MediaSessionStub sessionStub;
        /** The player as remote volume commands reach it. */
        public final PlayerWrapper playerWrapper = new PlayerWrapper();
        public final ArrayList<ControllerInfo> controllers = new ArrayList<>();
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
        /** The service showing this session's notification, once added to one. */
        public MediaSessionService service;
        public boolean playing;
        public boolean released;
        /** The loaded item's title for the notification (the service reads it from its player), or null. */
        public Function0 title;

        public Impl(Media3Session session, Context context, String id, MediaSession.Callback commands) {
            this.session = session;
            this.commands = commands;
            this.platform = new MediaSession(context, id);
            platform.setCallback(commands, mainHandler);
            platform.setPlaybackState(state(false));
            platform.setActive(true);
            this.sessionStub = new MediaSessionStub(this);
        }

        /** Events may come from the player's thread; the session and notification change on the main thread. */
        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady) {
            PlatformUtil.postOrRun(mainHandler, () -> setPlaying(playWhenReady));
        }

        /** A new item loads: the notification names it. */
        @Override
        public void handleCommand(int playbackState) {
            onPlayWhenReadyChanged(playing);
        }

        public void setPlaying(boolean playing) {
            if (released) {
                return;
            }
            this.playing = playing;
            platform.setPlaybackState(state(playing));
            if (service != null) {
                service.onUpdateNotification(session);
            }
        }

        private static PlaybackState state(boolean playing) {
            // The position is always unknown and the speed only 1 or 0, unlike Media3, which
            // reports the player's position and speed.
            return new PlaybackState.Builder().setActions(ACTIONS)
                    .setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, PlaybackState.PLAYBACK_POSITION_UNKNOWN, playing ? 1f : 0f)
                    .build();
        }

        /** Accepts a controller: it joins the session and learns the platform session token. */
        public void connect(IMediaController caller, ControllerInfo controllerInfo) {
            if (released) {
                caller.onDisconnected(0);
                return;
            }
            controllers.add(controllerInfo);
            caller.onConnected(0, sessionStub);
        }

        public void disconnect(IMediaController caller) {
            controllers.removeIf(info -> info.callback.caller == caller);
        }

        public void release() {
            if (released) {
                return;
            }
            released = true;
            ArrayList<ControllerInfo> connected = new ArrayList<>(controllers);
            controllers.clear();
            for (ControllerInfo info : connected) {
                info.callback.caller.onDisconnected(0);
            }
            platform.setActive(false);
            platform.release();
        }
    }

    /** Stand-in for the session's PlayerWrapper as the remote volume command reaches it. */
    public static final class PlayerWrapper {
        /** The app's player keeps its own volume, so a controller's is not applied. */
        public void setVolume(float volume) {
        }
    }
}
