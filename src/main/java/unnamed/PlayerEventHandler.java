/*
 * Reacts to player events by rewriting the shared PlaybackState held in player.state and driving
 * the PlaybackController. Each update reads the current state, builds a modified copy with
 * PlaybackState.copy and retries compareAndSet until no other writer has changed the state in
 * between, so concurrent updates are not lost. handleCommand dispatches on an integer command, and
 * command 4 decides at the end of an item whether to stop, loop, repeat, advance or finish.
 * onPlayerError stores a message naming the error code, and onPlayWhenReadyChanged records the
 * flag and starts or stops the progress job.
 */
package unnamed;

import java.util.List;

public final class PlayerEventHandler implements PlayerListener {
    /**
     * Controller whose engine, state, duration and progressJob are read or written by the handlers
     * below.
     */
    public final PlaybackController player;

    public PlayerEventHandler(PlaybackController player) {
        this.player = player;
    }

    @Override
    public final void handleCommand(int command) {
        PlaybackController player = this.player;
        PlayerEngine engine = player.engine;
        AtomicRef state = player.state;
        // Commands 1 and 2 write copies that differ only in the fourth copy argument, false for 1
        // and true for 2. A command other than 1 to 4 changes nothing.
        if (command == 1) {
            Object value;
            // Retries if another thread swapped the state after getValue, rebuilding the copy from
            // the fresh value on each attempt.
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, PlaybackState.copy((PlaybackState) value, null, 0, false, false, 0L, 0.0F, false, 0, false, null, null, null, false, null, false, false, null, false, false, null, 1048567)));
        } else if (command == 2) {
            Object value;
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, PlaybackState.copy((PlaybackState) value, null, 0, false, true, 0L, 0.0F, false, 0, false, null, null, null, false, null, false, false, null, false, false, null, 1048567)));
        } else if (command == 3) {
            // The engine's duration is taken only when it is positive and not the sentinel
            // constant, and only if the duration is not fixed or no positive duration is stored
            // yet. For example, a fixed stored duration of 120000 is kept over a new reading of
            // 118000.
            long duration = engine.getDuration();
            if (duration != -9223372036854775807L && duration > 0L && (!player.durationFixed || player.duration <= 0L)) {
                player.duration = duration;
            }
            Object value;
            // The state then receives player.duration, whether or not it has just changed.
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, PlaybackState.copy((PlaybackState) value, null, 0, false, false, player.duration, 0.0F, false, 0, false, null, null, null, false, null, false, false, null, false, false, null, 524263)));
        } else if (command == 4) {
            // A single snapshot is read without a retry loop, because this branch only reads the
            // state to decide what to do.
            PlaybackState value = (PlaybackState) state.getValue();
            boolean stopAtEnd = value.stopAtEndOfFile;
            List queue = value.items;
            RepeatMode repeatMode = value.repeatMode;
            boolean backwards = value.isPlayingBackwards;
            // Stop-at-end takes precedence over every other setting: the state is updated and
            // finish is called without checking looping, repeat or the queue.
            if (stopAtEnd) {
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, PlaybackState.copy((PlaybackState) current, null, 0, false, false, 0L, 0.0F, false, 0, false, null, null, null, false, null, false, false, null, false, false, null, 786431)));
                player.finish();
                return;
            }
            // With looping on and a loopStart set, this seeks to loopStart. When backwards it seeks
            // to loopEnd instead, or to player.duration if loopEnd is null. Repeat mode and queue
            // are then never consulted.
            if (value.loopEnabled) {
                Long target = value.loopStart;
                if (target != null) {
                    long seek;
                    if (backwards) {
                        Long loopEnd = value.loopEnd;
                        seek = loopEnd != null ? loopEnd.longValue() : player.duration;
                    } else {
                        seek = target;
                    }
                    player.seekTo(seek);
                    return;
                }
            }
            // Repeat-one restarts the same item, at 0 or at player.duration when backwards, and
            // resumes playback.
            if (repeatMode == RepeatMode.One) {
                player.seekTo(backwards ? player.duration : 0L);
                engine.setPlayWhenReady(true);
            } else if (queue.size() > 1 && (repeatMode == RepeatMode.All || value.autoAdvance || value.currentIndex < queue.size() - 1)) {
                player.playNext();
            } else {
                player.finish();
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // A null error throws NullPointerException here, before any state change.
        error.getClass();
        AtomicRef state = this.player.state;
        Object value;
        String codeName;
        // The message passed to copy is built from codeName; for example, code 2005 places
        // ERROR_CODE_IO_FILE_NOT_FOUND in it.
        do {
            value = state.getValue();
            int code = error.errorCode;
            // The switch runs inside the retry loop, so the name is recomputed on each attempt,
            // but it depends only on the error code.
            switch (code) {
                case -100:
                    codeName = "ERROR_CODE_DISCONNECTED";
                    break;
                case -6:
                    codeName = "ERROR_CODE_NOT_SUPPORTED";
                    break;
                case -4:
                    codeName = "ERROR_CODE_PERMISSION_DENIED";
                    break;
                case -3:
                    codeName = "ERROR_CODE_BAD_VALUE";
                    break;
                case -2:
                    codeName = "ERROR_CODE_INVALID_STATE";
                    break;
                case 7000:
                    codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                    break;
                case 7001:
                    codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                    break;
                case -110:
                    codeName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                    break;
                case -109:
                    codeName = "ERROR_CODE_END_OF_PLAYLIST";
                    break;
                case -108:
                    codeName = "ERROR_CODE_SETUP_REQUIRED";
                    break;
                case -107:
                    codeName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                    break;
                case -106:
                    codeName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                    break;
                case -105:
                    codeName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                    break;
                case -104:
                    codeName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                    break;
                case -103:
                    codeName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                    break;
                case -102:
                    codeName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                    break;
                case 1000:
                    codeName = "ERROR_CODE_UNSPECIFIED";
                    break;
                case 1001:
                    codeName = "ERROR_CODE_REMOTE_ERROR";
                    break;
                case 1002:
                    codeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                    break;
                case 1003:
                    codeName = "ERROR_CODE_TIMEOUT";
                    break;
                case 1004:
                    codeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                    break;
                case 2000:
                    codeName = "ERROR_CODE_IO_UNSPECIFIED";
                    break;
                case 2001:
                    codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                    break;
                case 2002:
                    codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                    break;
                case 2003:
                    codeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                    break;
                case 2004:
                    codeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                    break;
                case 2005:
                    codeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                    break;
                case 2006:
                    codeName = "ERROR_CODE_IO_NO_PERMISSION";
                    break;
                case 2007:
                    codeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                    break;
                case 2008:
                    codeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                    break;
                case 3001:
                    codeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                    break;
                case 3002:
                    codeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                    break;
                case 3003:
                    codeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                    break;
                case 3004:
                    codeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                    break;
                case 4001:
                    codeName = "ERROR_CODE_DECODER_INIT_FAILED";
                    break;
                case 4002:
                    codeName = "ERROR_CODE_DECODER_QUERY_FAILED";
                    break;
                case 4003:
                    codeName = "ERROR_CODE_DECODING_FAILED";
                    break;
                case 4004:
                    codeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                    break;
                case 4005:
                    codeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                    break;
                case 4006:
                    codeName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                    break;
                case 5001:
                    codeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                    break;
                case 5002:
                    codeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                    break;
                case 5003:
                    codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                    break;
                case 5004:
                    codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                    break;
                case 6000:
                    codeName = "ERROR_CODE_DRM_UNSPECIFIED";
                    break;
                case 6001:
                    codeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                    break;
                case 6002:
                    codeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                    break;
                case 6003:
                    codeName = "ERROR_CODE_DRM_CONTENT_ERROR";
                    break;
                case 6004:
                    codeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                    break;
                case 6005:
                    codeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                    break;
                case 6006:
                    codeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                    break;
                case 6007:
                    codeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                    break;
                case 6008:
                    codeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                    break;
                default:
                    // Unlisted codes are named by range: 1000000 and above count as custom, and
                    // anything lower counts as invalid. For example, 1000005 gives custom error
                    // code and 42 gives invalid error code.
                    codeName = code >= 1000000 ? "custom error code" : "invalid error code";
                    break;
            }
        } while (!state.compareAndSet(value, PlaybackState.copy((PlaybackState) value, null, 0, false, false, 0L, 0.0F, false, 0, false, null, null, null, false, null, false, false, null, false, false, Strings.concat("This file can't be played (", codeName, ")."), 524275)));
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
        PlaybackController player = this.player;
        AtomicRef state = player.state;
        Object value;
        do {
            // playWhenReady goes into the third copy argument, and the state is updated before the
            // job is touched.
            value = state.getValue();
        } while (!state.compareAndSet(value, PlaybackState.copy(((PlaybackState) value), null, 0, playWhenReady, false, 0L, 0.0F, false, 0, false, null, null, null, false, null, false, false, null, false, false, null, 1048571)));
        Job job = player.progressJob;
        // Any existing progress job is cancelled before a new one is launched, so the old job is
        // not left running beside the new one.
        if (playWhenReady) {
            if (job != null) {
                job.cancel(null);
            }
            player.progressJob = CoroutineBuilders.launch(player.scope, null, new TaskBlock(player, null, (byte) 20), 3);
            return;
        }
        // On pause the job is cancelled first, and onPaused runs after it.
        if (job != null) {
            job.cancel(null);
        }
        player.onPaused();
    }
}
