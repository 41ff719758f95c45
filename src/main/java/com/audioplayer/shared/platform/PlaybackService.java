/*
 * Runs the media session for background playback. onCreate wraps the process-wide
 * PlaybackController in a Media3Session whose callback maps play, pause, skip and seek onto that
 * player, and it registers the session's impl as a player listener. onGetSession hands the same
 * session to every controller. onDestroy removes the listener before releasing the session, so the
 * player never reports to a released session.
 */
package com.audioplayer.shared.platform;

import android.media.session.MediaSession;

import androidx.media3.session.MediaSessionService;

import unnamed.AudioItem;
import unnamed.PlaybackController;
import unnamed.PlaybackState;
import unnamed.ControllerInfo;
import unnamed.Media3Session;

/**
 * The app's playback service for background playback: controllers (the view model's, while the
 * "Background playback" setting is on) bind to it, and it holds the media session over the app's
 * player, with the media notification while playing.
 */
public final class PlaybackService extends MediaSessionService {
    /** The session; null before onCreate and after onDestroy. */
    public Media3Session session;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance gives the one player the screens also use, so the session and the app
        // control the same playback.
        PlaybackController player = PlaybackController.Companion.getInstance(this);
        // Notification buttons, lock screen and headsets drive the app's one player.
        session = new Media3Session(this, "PlaybackService", new MediaSession.Callback() {
            @Override
            public void onPlay() {
                player.setPlayWhenReady(true);
            }

            @Override
            public void onPause() {
                player.setPlayWhenReady(false);
            }

            @Override
            public void onSkipToNext() {
                player.playNext();
            }

            @Override
            public void onSeekTo(long positionMs) {
                player.seekTo(positionMs);
            }
        });
        // The notification names the loaded item.
        session.impl.title = () -> {
            // Read from the player's state at each call, so the title follows track changes; with
            // no track loaded, the title is null.
            AudioItem item = ((PlaybackState) player.state.getValue()).currentTrack();
            return item == null ? null : item.name;
        };
        // The session starts from the player's state; after that the player reports each change
        // to session.impl, a PlayerListener.
        session.impl.onPlayWhenReadyChanged(((PlaybackState) player.state.getValue()).playWhenReady);
        // Added only after the initial state has been pushed, because the listener hears of later
        // changes only.
        player.addListener(session.impl);
    }

    @Override
    public Media3Session onGetSession(ControllerInfo controllerInfo) {
        return session;
    }

    @Override
    public void onDestroy() {
        // getInstance returns the same player as in onCreate, so this removes exactly the listener
        // added there.
        PlaybackController.Companion.getInstance(this).removeListener(session.impl);
        session.release();
        session = null;
        super.onDestroy();
    }
}
