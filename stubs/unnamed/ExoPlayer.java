/*
 * Plays one item through its own decoder thread and AudioTrack instead of Media3's renderers and
 * playlist, and has no Builder, prepare() or timeline.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Media3's ExoPlayer, for one item at a time (the app keeps the playlist). The item is
 * decoded by an AudioSource on a background thread, its float PCM turned into 16-bit PCM, run
 * through an AudioProcessorChain (the app's processors, then skip silence) and written to an
 * AudioTrack. The position counts the frames written, less those the track has not played yet: a
 * track plays no faster than the clock, so the count is SystemClock-paced where a track takes all
 * data at once (the host's). Call from the main thread; listeners hear on the main thread.
 */
public final class ExoPlayer implements PlayerEngine {
    /** C.TIME_UNSET: no duration known yet. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    // How far writing may run ahead of what was heard (also the track's buffer): a sound
    // setting is heard at most this late.
    static final long AHEAD_MS = 250;
    // Decoded audio goes through the chain in pieces of this many frames (a few ms), so the
    // position moves smoothly however large the decoder's buffers are.
    static final int PIECE_FRAMES = 1024;
    // A volume turned down while another app speaks briefly.
    static final float DUCK_VOLUME = 0.2f;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    /** Makes the app's processors for one stream (a List of BaseAudioProcessor). */
    public final Function0 audioProcessors;
    public final NoisyReceiverOwner noisy;
    public volatile boolean skipSilenceEnabled;
    /** Playback speed, 1 = normal; the track keeps the pitch. */
    public volatile float speed = 1f;
    /**
     * Read only when playWhenReady changes, so a new value takes effect at the next play or pause;
     * Media3's setHandleAudioBecomingNoisy applies it at once.
     */
    public boolean handleAudioBecomingNoisy;

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = TIME_UNSET;
    // What is loaded: opens an AudioSource from a start position in ms.
    private Function1 opener;
    private Session session;
    private long idlePositionMs;
    private final AudioManager audioManager;
    private Object focusRequest;
    private boolean focusHeld;
    private boolean ducked;

    public ExoPlayer(Context context, Function0 audioProcessors) {
        this.context = context.getApplicationContext();
        this.audioProcessors = audioProcessors;
        this.noisy = new NoisyReceiverOwner(this.context, handler, () -> setPlayWhenReady(false));
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // Setting up the first AudioTrack of a process is slow; doing it once in the background now
        // lets the first item start without that wait.
        Thread warmUp = new Thread(() -> {
            try {
                makeTrack(44100, 2).release();
            } catch (RuntimeException ignored) {
                // The item's own track reports a real failure.
            }
        }, "player-warm-up");
        warmUp.setDaemon(true);
        warmUp.start();
    }

    static AudioTrack makeTrack(int rate, int channels) {
        int mask = channels == 1 ? android.media.AudioFormat.CHANNEL_OUT_MONO : android.media.AudioFormat.CHANNEL_OUT_STEREO;
        int minimum = AudioTrack.getMinBufferSize(rate, mask, android.media.AudioFormat.ENCODING_PCM_16BIT);
        return new AudioTrack.Builder().setAudioAttributes(attributes())
                .setAudioFormat(new android.media.AudioFormat.Builder().setSampleRate(rate).setChannelMask(mask)
                        .setEncoding(android.media.AudioFormat.ENCODING_PCM_16BIT).build())
                .setBufferSizeInBytes(Math.max(minimum, (int) (rate * AHEAD_MS / 1000) * 2 * channels))
                .setTransferMode(AudioTrack.MODE_STREAM).build();
    }

    public void addListener(PlayerListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    /** Loads uri (decoded with AudioDecoder) and prepares it from startMs. */
    public void setMediaItem(Uri uri, long startMs) {
        // Starts decoding at once and moves to buffering; Media3's setMediaItem only sets the
        // playlist and leaves the player idle until prepare().
        load(start -> new AudioDecoder(context, uri, (Long) start, Long.MAX_VALUE), startMs);
    }

    /** Loads a 16-bit PCM WAV the app wrote (read with WavSource) and prepares it from startMs. */
    public void setMediaFile(File wav, long startMs) {
        load(start -> new WavSource(wav, (Long) start), startMs);
    }

    private void load(Function1 opener, long startMs) {
        this.opener = opener;
        durationMs = TIME_UNSET;
        startSession(Math.max(0L, startMs));
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        long position = session != null ? session.positionMs() : idlePositionMs;
        return durationMs > 0L ? Math.min(position, durationMs) : position;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady == this.playWhenReady) {
            return;
        }
        if (playWhenReady && !requestFocus()) {
            return;
        }
        this.playWhenReady = playWhenReady;
        noisy.setEnabled(handleAudioBecomingNoisy && playWhenReady);
        if (!playWhenReady) {
            abandonFocus();
        }
        if (session != null && playbackState == STATE_READY) {
            if (playWhenReady) {
                session.play();
            } else {
                session.pause();
            }
        }
        post(listener -> listener.onPlayWhenReadyChanged(playWhenReady));
    }

    @Override
    public void seekTo(long positionMs) {
        if (opener == null) {
            return;
        }
        long target = Math.max(0L, positionMs);
        if (durationMs > 0L) {
            target = Math.min(target, durationMs);
        }
        startSession(target);
    }

    public void setSkipSilenceEnabled(boolean enabled) {
        skipSilenceEnabled = enabled;
        if (session != null) {
            // Heard from the next buffer on; the file is not changed.
            session.skipper.enabled = enabled;
        }
    }

    public void setPlaybackSpeed(float speed) {
        this.speed = speed;
        if (session != null) {
            session.setSpeed(speed);
        }
    }

    /** Stops playing and unloads; the position and play-when-ready stay. */
    public void stop() {
        if (session != null) {
            idlePositionMs = getCurrentPosition();
            session.cancel();
            session = null;
        }
        // Drops the loaded item, unlike Media3's stop(), which keeps the playlist so prepare() can
        // start it again; here seekTo does nothing until the next setMediaItem or setMediaFile.
        opener = null;
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        noisy.setEnabled(false);
        abandonFocus();
        listeners.clear();
    }

    // A new decode from startMs replaces the running one (load and seek).
    private void startSession(long startMs) {
        if (session != null) {
            session.cancel();
        }
        idlePositionMs = startMs;
        session = new Session(opener, startMs);
        setState(STATE_BUFFERING);
        Thread worker = new Thread(session, "player-decoder");
        worker.setDaemon(true);
        worker.start();
    }

    private void setState(int state) {
        if (state != playbackState) {
            playbackState = state;
            post(listener -> listener.handleCommand(state));
        }
    }

    // Listeners are called from the main looper, in order, never from inside a player call.
    private void post(java.util.function.Consumer<PlayerListener> event) {
        handler.post(() -> {
            for (PlayerListener listener : listeners) {
                event.accept(listener);
            }
        });
    }

    // The decoder knows the format: the item can play.
    void onReady(Session s, long duration) {
        if (s != session) {
            return;
        }
        durationMs = duration;
        setState(STATE_READY);
        if (playWhenReady) {
            s.play();
        }
    }

    // The stream's end is known after decoding (a source without a duration).
    void onDurationKnown(Session s, long duration) {
        if (s == session && durationMs <= 0L) {
            durationMs = duration;
            // Ready again: the listener reads the duration on this change.
            playbackState = STATE_BUFFERING;
            setState(STATE_READY);
        }
    }

    // Everything is written; the item has ended once the track played it.
    void checkEnded(Session s) {
        if (s != session || playbackState != STATE_READY) {
            return;
        }
        long left = s.unplayedMs();
        if (left <= 0L) {
            s.pause();
            setState(STATE_ENDED);
        } else if (s.isPlaying()) {
            handler.postDelayed(() -> checkEnded(s), Math.max(1L, left));
        }
    }

    void onError(Session s, Throwable failure) {
        if (s != session) {
            return;
        }
        idlePositionMs = s.positionMs();
        s.cancel();
        session = null;
        PlaybackException error = null;
        for (Throwable cause = failure; cause != null && error == null; cause = cause.getCause()) {
            if (cause instanceof PlaybackException) {
                error = (PlaybackException) cause;
            }
        }
        if (error == null) {
            error = new PlaybackException(failure.getMessage(), failure, errorCode(failure));
        }
        PlaybackException reported = error;
        post(listener -> listener.onPlayerError(reported));
        setState(STATE_IDLE);
    }

    /** The PlaybackException code of a failure to read, decode or play. */
    static int errorCode(Throwable failure) {
        for (Throwable cause = failure; cause != null; cause = cause.getCause()) {
            if (cause instanceof FileNotFoundException) {
                return 2005;
            }
            if (cause instanceof SecurityException) {
                return 2006;
            }
            if (cause instanceof MediaCodec.CodecException) {
                return 4003;
            }
        }
        String message = String.valueOf(failure.getMessage());
        if (failure instanceof AudioReadException) {
            // AudioDecoder's texts: no decoder for the type, samples it can't read, a hung
            // decoder; anything else is a file it could not parse.
            if (message.contains("can't be read on this device")) {
                return 4001;
            }
            if (message.contains("samples can't be read")) {
                return 4005;
            }
            if (message.contains("stopped responding")) {
                return 4003;
            }
            return 3003;
        }
        return failure instanceof java.io.IOException ? 2000 : 1000;
    }

    // Audio focus: another app's sound pauses (or ducks) this one.
    private boolean requestFocus() {
        if (focusHeld || audioManager == null) {
            return true;
        }
        AudioManager.OnAudioFocusChangeListener listener = change -> {
            if (change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                ducked = true;
            } else if (change == AudioManager.AUDIOFOCUS_GAIN) {
                ducked = false;
            } else if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // A brief loss turns playWhenReady off just as a lasting one does, and a later
                // gain doesn't resume; Media3 only suppresses playback on a brief loss and resumes
                // once focus returns.
                setPlayWhenReady(false);
            }
            if (session != null) {
                session.setVolume(ducked ? DUCK_VOLUME : 1f);
            }
        };
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attributes()).setOnAudioFocusChangeListener(listener, handler).build();
            focusRequest = request;
            result = audioManager.requestAudioFocus(request);
        } else {
            focusRequest = listener;
            result = audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        focusHeld = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        return focusHeld;
    }

    private void abandonFocus() {
        if (!focusHeld) {
            return;
        }
        focusHeld = false;
        ducked = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest((AudioFocusRequest) focusRequest);
        } else {
            audioManager.abandonAudioFocus((AudioManager.OnAudioFocusChangeListener) focusRequest);
        }
    }

    static AudioAttributes attributes() {
        return new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
    }

    /**
     * One decode of the loaded item from startMs, on its own thread, with its own chain and
     * track. A seek or a new item cancels it and starts another. Fields shared with the main
     * thread are guarded by the session itself.
     */
    final class Session implements Runnable {
        final Function1 opener;
        final long startMs;
        volatile boolean cancelled;
        private AudioTrack track;
        private AudioProcessorChain chain;
        final SilenceSkippingAudioProcessor skipper = new SilenceSkippingAudioProcessor();
        private ByteBuffer pcm = BufferProcessor.EMPTY;
        private int rate;
        private int inChannels;
        private int channels;
        private int frameBytes;
        // Source frames put through the chain, and the output frames written for them, both
        // counted after each piece; written counts as it goes.
        private long fedFrames;
        private long committedFrames;
        private long writtenFrames;
        private boolean finished;
        private boolean playing;
        // The clock of this stream's playing time, in ms of the item (so faster at a higher speed):
        // the time before the last start, and that start.
        private double clockMs;
        private float speedNow = 1f;
        private long clockStart = -1L;
        private float volume = 1f;

        Session(Function1 opener, long startMs) {
            this.opener = opener;
            this.startMs = startMs;
        }

        @Override
        public void run() {
            try {
                AudioSource source = (AudioSource) opener.apply(startMs);
                source.process(new Function3() {
                    @Override
                    public Object invoke(Object sampleRate, Object channelCount, Object totalFrames) {
                        onFormat((Integer) sampleRate, (Integer) channelCount, (Long) totalFrames);
                        return Unit.INSTANCE;
                    }
                }, new Function2() {
                    @Override
                    public Object invoke(Object samples, Object frames) {
                        onSamples((float[]) samples, (Integer) frames);
                        return Unit.INSTANCE;
                    }
                }, new Function0() {
                    @Override
                    public Object invoke() {
                        return cancelled;
                    }
                });
                if (cancelled) {
                    return;
                }
                if (chain == null) {
                    // Nothing was decoded at all: an empty stream ends at once.
                    onFormat(44100, 2, 0L);
                }
                endOfStream();
                long end = startMs + fedFrames * 1000L / rate;
                synchronized (this) {
                    finished = true;
                }
                handler.post(() -> {
                    onDurationKnown(this, end);
                    checkEnded(this);
                });
            } catch (Throwable failure) {
                if (!cancelled) {
                    handler.post(() -> onError(this, failure));
                }
            } finally {
                if (cancelled) {
                    releaseTrack();
                }
            }
        }

        void onFormat(int sampleRate, int channelCount, long totalFrames) {
            if (chain != null) {
                return;
            }
            rate = sampleRate;
            inChannels = channelCount;
            // The track plays mono or stereo; more channels are folded into two.
            channels = Math.min(2, channelCount);
            frameBytes = 2 * channels;
            List processors = new ArrayList((List) audioProcessors.invoke());
            skipper.enabled = skipSilenceEnabled;
            processors.add(skipper);
            for (Object processor : processors) {
                ((BaseAudioProcessor) processor).setFormat(rate, channels);
            }
            chain = new AudioProcessorChain(ImmutableList.copyOf(processors));
            chain.setup();
            AudioTrack made;
            try {
                made = makeTrack(rate, channels);
            } catch (RuntimeException e) {
                throw new RuntimeException(new PlaybackException("The audio output couldn't be opened.", e, 5001));
            }
            if (made.getState() != AudioTrack.STATE_INITIALIZED) {
                made.release();
                throw new RuntimeException(new PlaybackException("The audio output couldn't be opened.", null, 5001));
            }
            synchronized (this) {
                if (cancelled) {
                    made.release();
                    return;
                }
                track = made;
                track.setVolume(volume);
                setSpeed(speed);
            }
            long duration = totalFrames > 0L ? startMs + totalFrames * 1000L / rate : TIME_UNSET;
            handler.post(() -> onReady(this, duration));
        }

        void onSamples(float[] samples, int frames) {
            for (int done = 0; done < frames && !cancelled; done += PIECE_FRAMES) {
                int n = Math.min(PIECE_FRAMES, frames - done);
                ByteBuffer in = toPcm(samples, done, n);
                boolean wrote;
                do {
                    chain.feed(in);
                    wrote = write(chain.outputs[chain.getLastIndex()]);
                } while (in.hasRemaining() || wrote);
                synchronized (this) {
                    fedFrames += n;
                    committedFrames = writtenFrames;
                }
            }
        }

        // The chain's end: held-back output (a silence being measured) comes out.
        void endOfStream() {
            chain.inputEnded = true;
            chain.activeProcessors.get(0).signalEnd();
            for (int i = 0; i < 1000 && !chain.isEnded() && !cancelled; i++) {
                chain.feed(BufferProcessor.EMPTY);
                write(chain.outputs[chain.getLastIndex()]);
            }
            synchronized (this) {
                committedFrames = writtenFrames;
            }
        }

        private ByteBuffer toPcm(float[] samples, int from, int frames) {
            int bytes = frames * frameBytes;
            if (pcm.capacity() < bytes) {
                pcm = ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
            }
            pcm.clear();
            for (int f = from; f < from + frames; f++) {
                int at = f * inChannels;
                if (inChannels <= 2) {
                    for (int c = 0; c < inChannels; c++) {
                        pcm.putShort((short) AudioMath.toPcm16(samples[at + c]));
                    }
                } else {
                    // Even channels to the left, odd ones to the right.
                    float left = 0f;
                    float right = 0f;
                    for (int c = 0; c < inChannels; c++) {
                        if (c % 2 == 0) {
                            left += samples[at + c];
                        } else {
                            right += samples[at + c];
                        }
                    }
                    pcm.putShort((short) AudioMath.toPcm16(left / ((inChannels + 1) / 2)));
                    pcm.putShort((short) AudioMath.toPcm16(right / (inChannels / 2)));
                }
            }
            pcm.flip();
            return pcm;
        }

        // Writes all of out, waiting while paused or far enough ahead; false when out was empty.
        private boolean write(ByteBuffer out) {
            if (!out.hasRemaining()) {
                return false;
            }
            long ahead = AHEAD_MS * rate / 1000L;
            synchronized (this) {
                while (out.hasRemaining()) {
                    if (cancelled || track == null) {
                        return false;
                    }
                    if (writtenFrames - playedFrames() >= ahead) {
                        waitQuietly(5L);
                        continue;
                    }
                    int size = (int) Math.min(out.remaining(), (ahead - (writtenFrames - playedFrames())) * frameBytes);
                    int result = track.write(out, size, AudioTrack.WRITE_NON_BLOCKING);
                    if (result < 0) {
                        throw new RuntimeException(new PlaybackException("The audio output failed (" + result + ").", null, 5002));
                    }
                    writtenFrames += result / frameBytes;
                    if (result == 0) {
                        waitQuietly(5L);
                    }
                }
            }
            return true;
        }

        private void waitQuietly(long ms) {
            try {
                wait(ms);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                cancelled = true;
            }
        }

        // Frames the track has played: its head, never ahead of this stream's playing clock.
        private long playedFrames() {
            if (track == null) {
                return 0L;
            }
            long head = track.getPlaybackHeadPosition() & 0xFFFFFFFFL;
            long clock = (long) ((clockMs + (clockStart >= 0L ? (SystemClock.uptimeMillis() - clockStart) * speedNow : 0.0)) * rate / 1000.0);
            return Math.min(writtenFrames, Math.min(head, clock));
        }

        synchronized long positionMs() {
            if (rate == 0) {
                return startMs;
            }
            // Source frames whose output was written, less the output not heard yet; skipped
            // silence is in the first count only, so the position jumps over it.
            long frames = fedFrames - committedFrames + playedFrames();
            return startMs + Math.max(0L, Math.min(frames, fedFrames + PIECE_FRAMES)) * 1000L / rate;
        }

        // Real time until the written frames are heard.
        synchronized long unplayedMs() {
            return rate == 0 ? 0L : (long) ((writtenFrames - playedFrames()) * 1000.0 / rate / speedNow);
        }

        synchronized boolean isPlaying() {
            return playing;
        }

        synchronized void play() {
            if (playing || track == null) {
                return;
            }
            playing = true;
            clockStart = SystemClock.uptimeMillis();
            track.play();
            notifyAll();
            if (finished) {
                handler.post(() -> checkEnded(this));
            }
        }

        synchronized void pause() {
            if (!playing) {
                return;
            }
            clockMs += (SystemClock.uptimeMillis() - clockStart) * speedNow;
            clockStart = -1L;
            playing = false;
            if (track != null) {
                track.pause();
            }
        }

        synchronized void setSpeed(float value) {
            if (clockStart >= 0L) {
                long now = SystemClock.uptimeMillis();
                clockMs += (now - clockStart) * speedNow;
                clockStart = now;
            }
            speedNow = value;
            if (track != null) {
                try {
                    // Speed comes from the track's PlaybackParams, so an output that refuses them
                    // plays at normal speed; Media3's default sink changes speed itself with
                    // Sonic.
                    track.setPlaybackParams(new PlaybackParams().setSpeed(value).setPitch(1f));
                } catch (IllegalArgumentException | IllegalStateException unsupported) {
                    // This output can't change speed: it plays at its own.
                    speedNow = 1f;
                }
            }
        }

        synchronized void setVolume(float value) {
            volume = value;
            if (track != null) {
                track.setVolume(value);
            }
        }

        void cancel() {
            synchronized (this) {
                cancelled = true;
                pause();
                notifyAll();
            }
            releaseTrack();
        }

        private synchronized void releaseTrack() {
            if (track != null) {
                track.flush();
                track.release();
                track = null;
            }
        }
    }
}
