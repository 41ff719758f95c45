/*
 * Owns playback for the whole process: Companion.getInstance hands out one controller per
 * application context. Commands such as play, seekTo or removeTrack first rewrite the
 * PlaybackState through update's compare-and-set loop, then drive the engine through startItem,
 * while plain fields (loadedUri, engineReversed, duration, the shuffle order) record what the
 * engine actually holds. Positions are in ms of the file throughout, mirrored by currentPosition
 * and seekTo while the reversed copy plays. A ticker calls tick while playing for the loop, sleep
 * timer and periodic saves, and resume positions live as text lines in the controller's
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import kotlin.collections.CollectionsKt;

/**
 * The process-wide owner of playback: the playlist and flags (state), the resume positions in its
 * own preferences, and the engine that plays the current item. Every state change is a copy
 * written with compare-and-set, so concurrent writers never lose each other's changes.
 */
public final class PlaybackController {
    /** Files at most this long (3 minutes) start from the beginning; longer ones resume. */
    public static final long RESUME_MIN_MS = 180_000L;
    // Closer than this to the end counts as played to the end, so nothing is saved.
    static final long RESUME_END_MARGIN_MS = 5_000L;
    // The oldest positions are dropped beyond this many.
    static final int MAX_POSITIONS = 200;
    // A PlaybackState.copy keep-mask keeping all 20 fields; clear bit i to change field i.
    static final int KEEP_ALL = 0xFFFFF;
    /** The progress ticker's step while playing, in ms. */
    static final long TICK_MS = 200L;
    // Near the loop's B the ticker looks sooner, but not more often than this.
    static final long MIN_TICK_MS = 10L;
    // The resume position is saved every this many ticks (5 s).
    static final int SAVE_EVERY_TICKS = 25;

    /** Kotlin-style companion: the single instance. */
    public static final class Companion {
        /**
         * Guarded by getInstance's lock on the Companion class.
         */
        private static PlaybackController instance;

        private Companion() {
        }

        public static synchronized PlaybackController getInstance(Context context) {
            // Compared by identity with the stored controller's context.
            Context app = context.getApplicationContext();
            // One per application: a host that makes a fresh one (each test) gets a fresh owner.
            if (instance == null || instance.context != app) {
                if (instance != null) {
                    // The replaced controller's coroutines are cancelled and its engine released
                    // before the new one is built, so it stops playing.
                    LifecycleScopes.cancel(instance.scope);
                    instance.engine.release();
                }
                instance = new PlaybackController(app);
            }
            return instance;
        }
    }

    public final Context context;
    /** The controller's own preferences; "positions" holds the resume positions. */
    public final SharedPreferences preferences;
    /** The PlaybackState the UI shows. */
    public final StateCell state;
    /** The waveform of the loaded item (a snapshot while it is being read), null before. */
    public final StateCell playerState;
    /** Main-thread scope of the player's own coroutines (progress ticker, reverse job). */
    public final CoroutineScope scope;
    /** The player (built once, with PlayerEventHandler listening). */
    public final ExoPlayer engine;
    /** The live sound settings (SoundControls) applied while playing; the file is never changed. */
    public final StateCell sound;
    /** Where playback is in the loaded item, in ms of the file (also while backwards): kept by the ticker and seeks. */
    public final StateCell position;
    /**
     * The running reverse and waveform jobs, kept so a newer request or closeFile can cancel them.
     */
    public Job reverseJob;
    public Job waveformJob;
    /** When the sleep timer runs out (SystemClock.elapsedRealtime), 0 when none runs. */
    public long sleepEndsAt;
    /** The item the engine has loaded, and whether it plays its reversed copy (positions mirrored). */
    public String loadedUri;
    public boolean engineReversed;
    /**
     * Counts ticker steps for the periodic save in tick.
     */
    private int ticks;
    public Job progressJob;
    /** Set from AppSettings.resumePosition by the view model. */
    public boolean resumePosition = true;
    /** The loaded item's duration in ms as the engine reported it; durationFixed keeps a known one. */
    public long duration;
    public boolean durationFixed;
    /** The play order of the playlist's indices while shuffle is on. */
    public List officialShuffleScheme = CollectionsKt.emptyList();
    /** The reversed WAV of reversedUri, made for playing backwards. */
    public File reversedFile;
    public String reversedUri;

    PlaybackController(Context context) {
        this.context = context;
        // Opened privately under the name "player"; the shown code uses only its "positions" key.
        this.preferences = context.getSharedPreferences("player", Context.MODE_PRIVATE);
        this.state = StateFactory.create(PlaybackState.EMPTY);
        this.playerState = StateFactory.create(null);
        // Companion cancels this scope when it replaces the controller.
        this.scope = LifecycleScopes.newScope();
        this.sound = StateFactory.create(SoundControls.DEFAULT);
        this.position = StateFactory.create(0L);
        // Each stream gets a fresh sound stage that reads the current settings.
        this.engine = new ExoPlayer(context, () -> Collections.singletonList(new LiveSoundProcessor(sound)));
        engine.handleAudioBecomingNoisy = true;
        engine.addListener(new PlayerEventHandler(this));
        engine.addListener(new PlayerListener() {
            @Override
            public void handleCommand(int playbackState) {
                // The ticker runs only while playing: an end or a load shows its position too.
                position.setValue(loadedUri == null ? 0L : currentPosition());
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // PlayerEventHandler shows the error; playback stops with it.
                engine.setPlayWhenReady(false);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady) {
                // Publishes the position at once on a play or pause change, without waiting for
                // the ticker.
                position.setValue(currentPosition());
            }
        });
    }

    /** Adds a listener of the engine's events (the media session's). */
    public void addListener(PlayerListener listener) {
        engine.addListener(listener);
    }

    public void removeListener(PlayerListener listener) {
        engine.removeListener(listener);
    }

    PlaybackState current() {
        return (PlaybackState) state.getValue();
    }

    // Retries the change on the latest value until the swap wins.
    void update(UnaryOperator<PlaybackState> change) {
        while (true) {
            Object value = state.getValue();
            // change may run several times, so it must only compute a new state; each attempt sees
            // the latest value, so a writer that lost the race reapplies its change on top of the
            // winner's.
            if (state.compareAndSet(value, change.apply((PlaybackState) value))) {
                return;
            }
        }
    }

    /**
     * Replaces the playlist with items and starts the first one. Repeat, shuffle and the sound
     * settings stay; everything tied to the old items is cleared.
     */
    public static void replaceTracks(PlaybackController controller, List items) {
        // A private unmodifiable copy: later changes to the caller's list cannot reach the state.
        List copy = Collections.unmodifiableList(new ArrayList(items));
        // play compares against the new state, where this item is already current at index 0, so
        // it would not reset the length itself.
        controller.duration = 0L;
        controller.durationFixed = false;
        // Index 0, the loop, ended, backwards and the null fields start fresh; playWhenReady,
        // speed, skip silence, sleep minutes, repeat, shuffle and stop-at-end carry over, and
        // autoAdvance turns off.
        controller.update(s -> new PlaybackState(copy, 0, s.playWhenReady, false, 0L, s.speed, s.skipSilence,
                s.sleepMinutes, false, null, null, null, false, s.repeatMode, s.shuffleModeEnabled, false, null,
                false, s.stopAtEndOfFile, null));
        // A fresh random order of all indices, sized to the new list.
        controller.officialShuffleScheme = shuffledIndices(copy.size());
        if (!copy.isEmpty()) {
            // The first item plays forwards; an empty list leaves the engine untouched.
            controller.play((AudioItem) copy.get(0), false);
        }
    }

    /** Appends items to the playlist; into an empty playlist they start playing. */
    public void addTracks(List added) {
        if (added.isEmpty()) {
            return;
        }
        // Read before the update so playback starts only when the playlist had nothing in it.
        boolean wasEmpty = current().items.isEmpty();
        update(s -> {
            ArrayList items = new ArrayList(s.items);
            items.addAll(added);
            // Bit i of the mask keeps field i of s, and only cleared bits take the arguments: here
            // field 0, the items, so the rest are placeholders.
            return PlaybackState.copy(s, Collections.unmodifiableList(items), 0, false, false, 0L, 0f, false, 0,
                    false, null, null, null, false, null, false, false, null, false, false, null, KEEP_ALL & ~1);
        });
        // New indices join the shuffle order at its end, in random order.
        int size = current().items.size();
        ArrayList scheme = new ArrayList(officialShuffleScheme);
        List fresh = new ArrayList();
        // Starts at the old order's length. Example: an order of 3 for a list now of 5 gains 3 and
        // 4 in random order; an order already that long gains nothing.
        for (int i = scheme.size(); i < size; i++) {
            fresh.add(i);
        }
        Collections.shuffle(fresh);
        scheme.addAll(fresh);
        officialShuffleScheme = scheme;
        if (wasEmpty) {
            play((AudioItem) added.get(0), false);
        }
    }

    /**
     * Makes item the current one (appending it when the playlist lacks it) and asks for playback,
     * backwards or forwards. Moving to another item clears that item's loop and duration.
     */
    public void play(AudioItem item, boolean backwards) {
        PlaybackState before = current();
        // A different index, or -1 for an item not yet listed, means another item whose length is
        // not known yet.
        if (indexOf(before.items, item.uri) != before.currentIndex) {
            duration = 0L;
            durationFixed = false;
        }
        update(s -> {
            List items = s.items;
            int index = indexOf(items, item.uri);
            // Not in the playlist: appended and made current at the new last index.
            if (index < 0) {
                ArrayList more = new ArrayList(items);
                more.add(item);
                items = Collections.unmodifiableList(more);
                index = items.size() - 1;
            }
            // items == s.items is a reference check, so only an unchanged list (no append) counts
            // as the same item.
            if (index == s.currentIndex && items == s.items) {
                // Same item: only fields 2, 15, 17 and 19 change (playing on, the direction, ended
                // cleared, field 19 null), so its loop and settings stay.
                return PlaybackState.copy(s, null, 0, true, false, 0L, 0f, false, 0, false, null, null, null, false,
                        null, false, backwards, null, false, false, null, KEEP_ALL & ~(1 << 2 | 1 << 15 | 1 << 17 | 1 << 19));
            }
            // Another item: the loop and flags start fresh while speed, skip silence, sleep
            // minutes, autoAdvance, repeat, shuffle and stop-at-end carry over.
            return new PlaybackState(items, index, true, false, 0L, s.speed, s.skipSilence, s.sleepMinutes,
                    s.autoAdvance, null, null, null, false, s.repeatMode, s.shuffleModeEnabled, backwards, null,
                    false, s.stopAtEndOfFile, null);
        });
        // An append grows the list, so the shuffle order is rebuilt for the new size.
        if (officialShuffleScheme.size() != current().items.size()) {
            officialShuffleScheme = shuffledIndices(current().items.size());
        }
        startItem(item, backwards);
    }

    /** Plays the playlist's item at index (a tap in the playlist). */
    public void playIndex(int index) {
        List items = current().items;
        // Out-of-range indices are ignored.
        if (index >= 0 && index < items.size()) {
            play((AudioItem) items.get(index), false);
        }
    }

    // Loads item into the engine, unless it already plays it that way, and starts it: a new item
    // where it was left (resume positions), the same one where it is now.
    void startItem(AudioItem item, boolean backwards) {
        // Backwards uses the reversed copy only once it exists for this very uri; until then the
        // engine plays forwards.
        boolean reversed = backwards && reversedFile != null && item.uri.equals(reversedUri);
        boolean same = item.uri.equals(loadedUri);
        // Loaded the same way, with a known length and not idle: just resume, keeping the engine's
        // place.
        if (same && reversed == engineReversed && duration > 0L && engine.getPlaybackState() != ExoPlayer.STATE_IDLE) {
            setPlayWhenReady(true);
            return;
        }
        long from;
        if (same) {
            // Same item in the other direction: keep the place in the file.
            from = currentPosition();
        } else {
            // Saved before loadedUri changes, since it records the previous item's place.
            saveLoadedPosition();
            loadedUri = item.uri;
            loadWaveform(item);
            // Only files over 3 minutes have a saved position, so the length is not needed yet.
            from = savedPosition(item.uri, Long.MAX_VALUE);
        }
        engineReversed = reversed;
        if (reversed) {
            // The engine's start is mirrored: with duration 200000 and from 50000 it starts at
            // 150000.
            engine.setMediaFile(reversedFile, Math.max(0L, duration - from));
        } else {
            engine.setMediaItem(Uri.parse(item.uri), from);
        }
        // Published at once so the UI shows the start before the first tick.
        position.setValue(from);
        setPlayWhenReady(true);
    }

    // The waveform of a newly loaded item replaces the old one as it is read.
    void loadWaveform(AudioItem item) {
        if (waveformJob != null) {
            // Only one waveform read runs; the previous item's is stopped first.
            waveformJob.cancel(null);
        }
        playerState.setValue(null);
        waveformJob = CoroutineBuilders.launch(scope, null, new TaskBlock(this, item, null, (byte) 21), 3);
    }

    /** The playhead in ms of the file: the engine's position, mirrored while it plays the reversed copy. */
    public long currentPosition() {
        long at = engine.getCurrentPosition();
        // Example: duration 240000 and the engine at 60000 while reversed give 180000; an engine
        // place past duration clamps to 0.
        return engineReversed ? Math.max(0L, duration - at) : at;
    }

    /** Plays the item after the current one: in the shuffle order when shuffle is on, wrapping at the end. */
    public void playNext() {
        PlaybackState s = current();
        int size = s.items.size();
        if (size == 0) {
            return;
        }
        int next;
        List scheme = officialShuffleScheme;
        // The shuffle order is used only while it covers every index; otherwise the list's own
        // order applies.
        if (s.shuffleModeEnabled && scheme.size() == size) {
            int orderIndex = scheme.indexOf(s.currentIndex);
            // Example: order [2, 0, 1] with current 1 is at place 2, so the next is place 0, item
            // 2; a current index missing from the order (indexOf -1) also gives place 0.
            next = (Integer) scheme.get((orderIndex + 1) % size);
        } else {
            // Example: with 3 items, after index 2 comes 0.
            next = (s.currentIndex + 1) % size;
        }
        play((AudioItem) s.items.get(next), false);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        AudioItem item = current().currentTrack();
        if (playWhenReady && item == null) {
            // An empty playlist has nothing to play.
            return;
        }
        if (playWhenReady) {
            // startItem ends by calling this method again with the item loaded.
            if (!item.uri.equals(loadedUri) || engine.getPlaybackState() == ExoPlayer.STATE_IDLE) {
                // Nothing (or a failed load) is in the engine: load the current item first.
                startItem(item, current().isPlayingBackwards);
                return;
            }
            if (engine.getPlaybackState() == ExoPlayer.STATE_ENDED) {
                // Play after the end starts the item again.
                seekTo(engineReversed ? duration : 0L);
            }
            // Only field 17, ended, changes, and only when it was set.
            update(s -> s.ended ? PlaybackState.copy(s, null, 0, false, false, 0L, 0f, false, 0, false, null, null, null,
                    false, null, false, false, null, false, false, null, KEEP_ALL & ~(1 << 17)) : s);
        }
        // The engine reports the change back through PlayerEventHandler.
        engine.setPlayWhenReady(playWhenReady);
    }

    public void seekTo(long positionMs) {
        // Clamped to 0..duration once the length is known; before that only negatives are cut.
        // Example: duration 60000 and a request of 75000 give 60000.
        long target = Math.max(0L, duration > 0L ? Math.min(positionMs, duration) : positionMs);
        position.setValue(target);
        if (engineReversed) {
            // Example: target 20000 of 60000 puts the engine at 40000.
            engine.seekTo(Math.max(0L, duration - target));
        } else {
            // While the reversed copy is being made, a backwards restart (to the end) starts over.
            engine.seekTo(current().isPlayingBackwards && duration > 0L && target >= duration ? 0L : target);
        }
    }

    /** Back (negative) or forward by deltaMs: the player's skip buttons. */
    public void skipBy(long deltaMs) {
        seekTo(Math.max(0L, currentPosition() + deltaMs));
    }

    /**
     * Turns playing backwards on or off for the loaded item (the player's "backwards" toggle). While
     * the reversed file is being made, reverseProgress runs from 0 to 1.
     */
    public void setShuffleModeEnabled(boolean backwards) {
        AudioItem item = current().currentTrack();
        // Ready means the reversed copy already exists for the current item's uri.
        boolean ready = item != null && item.uri.equals(reversedUri) && reversedFile != null;
        // Progress (field 11) starts at 0 only when a copy must be made; otherwise it is cleared.
        Float progress = backwards && !ready ? 0f : null;
        // Fields 11, 15 and 16 change: progress, the direction, and field 16 set to null.
        update(s -> PlaybackState.copy(s, null, 0, false, false, 0L, 0f, false, 0, false, null, null, progress, false,
                null, false, backwards, null, false, false, null, KEEP_ALL & ~(1 << 11 | 1 << 15 | 1 << 16)));
        if (item == null) {
            return;
        }
        // Any copy still being made is abandoned, whichever way the toggle went.
        if (reverseJob != null) {
            reverseJob.cancel(null);
            reverseJob = null;
        }
        if (backwards && !ready) {
            // ReverseAudioJob makes the reversed copy, then plays it.
            reverseJob = CoroutineBuilders.launch(scope, null, new ReverseAudioJob(this, item, null, (byte) 1), 3);
        } else if (backwards || engineReversed) {
            play(item, backwards);
        }
    }

    /** Called after a repeat or shuffle change, which only the state holds (see below). */
    public void notifyChanged() {
        // The engine plays one item at a time and the playlist order is kept here, so nothing
        // outside the state follows these changes.
    }

    /** The playlist played to its end (or the sleep timer's end of file): stop and forget the position. */
    public void finish() {
        // Read before the update, which keeps the index, so the finished item's position is the
        // one forgotten.
        AudioItem item = current().currentTrack();
        // Fields 2 and 17: playing off and ended on.
        update(s -> PlaybackState.copy(s, null, 0, false, false, 0L, 0f, false, 0, false, null, null, null, false,
                null, false, false, null, true, false, null, KEEP_ALL & ~(1 << 2 | 1 << 17)));
        engine.setPlayWhenReady(false);
        if (item != null) {
            // With the entry gone, the next open of this item starts at 0.
            forgetPosition(item.uri);
        }
    }

    /** Closes the loaded file: playback stops and the playlist empties (repeat, shuffle and sound stay). */
    public void closeFile() {
        // First, while loadedUri still names the file whose place is saved.
        saveLoadedPosition();
        if (reverseJob != null) {
            reverseJob.cancel(null);
            reverseJob = null;
        }
        if (waveformJob != null) {
            waveformJob.cancel(null);
            waveformJob = null;
        }
        engine.setPlayWhenReady(false);
        engine.stop();
        loadedUri = null;
        engineReversed = false;
        duration = 0L;
        durationFixed = false;
        sleepEndsAt = 0L;
        officialShuffleScheme = CollectionsKt.emptyList();
        playerState.setValue(null);
        position.setValue(0L);
        // Speed, skip silence, repeat and shuffle stay; sleep minutes, stop-at-end and everything
        // else reset.
        update(s -> new PlaybackState(CollectionsKt.emptyList(), 0, false, false, 0L, s.speed, s.skipSilence, 0, false, null, null,
                null, false, s.repeatMode, s.shuffleModeEnabled, false, null, false, false, null));
    }

    /**
     * Removes the playlist's item at index. Removing the playing item plays the next one; removing
     * the last one left closes the file.
     */
    public void removeTrack(int index) {
        PlaybackState before = current();
        if (index < 0 || index >= before.items.size()) {
            return;
        }
        // Removing the only item closes the file.
        if (before.items.size() == 1) {
            closeFile();
            return;
        }
        update(s -> {
            // Rechecked on the latest value, which may have shrunk since before was read.
            if (index >= s.items.size()) {
                return s;
            }
            ArrayList items = new ArrayList(s.items);
            items.remove(index);
            // Example: current 3, removing 1 gives 2. Removing current item 1 of [a, b, c] makes
            // c, which slid into its place, current at 1; removing the current last item moves to
            // the new last.
            int at = s.currentIndex > index ? s.currentIndex - 1 : Math.min(s.currentIndex, items.size() - 1);
            return PlaybackState.copy(s, Collections.unmodifiableList(items), at, false, false, 0L, 0f, false, 0, false,
                    null, null, null, false, null, false, false, null, false, false, null, KEEP_ALL & ~3);
        });
        // Indices shift after a removal, so the shuffle order is rebuilt from scratch.
        officialShuffleScheme = shuffledIndices(current().items.size());
        AudioItem next = current().currentTrack();
        // Paused, the next item is loaded when play is pressed (setPlayWhenReady).
        if (index == before.currentIndex && before.playWhenReady && next != null) {
            play(next, false);
        }
    }

    /** Playback speed, 1 = normal (0.25..4); the pitch stays. */
    public void setSpeed(float speed) {
        // Example: 5 becomes 4 and 0.1 becomes 0.25; the engine gets the clamped value, then field
        // 5 of the state.
        float value = Math.max(0.25f, Math.min(4f, speed));
        engine.setPlaybackSpeed(value);
        update(s -> PlaybackState.copy(s, null, 0, false, false, 0L, value, false, 0, false, null, null, null, false, null,
                false, false, null, false, false, null, KEEP_ALL & ~(1 << 5)));
    }

    /** "Clear playlist (keep this file)": only the current item stays. */
    public void clearPlaylist() {
        update(s -> {
            // An empty playlist is left as it is.
            AudioItem keep = s.currentTrack();
            return keep == null ? s : PlaybackState.copy(s, Collections.singletonList(keep), 0, false, false, 0L, 0f,
                    false, 0, false, null, null, null, false, null, false, false, null, false, false, null, KEEP_ALL & ~3);
        });
        officialShuffleScheme = shuffledIndices(current().items.size());
    }

    /**
     * One step of the progress ticker (TaskBlock 20, while playing): the position, the A-B loop,
     * the sleep timer and the resume position. Returns the ms until the next step. first is the
     * step right after playback started: a timer that ran out before it only ends.
     */
    long tick(boolean first) {
        // A timer that ran out is cleared first, so this pause happens once.
        if (sleepEndsAt > 0L && SystemClock.elapsedRealtime() >= sleepEndsAt) {
            setSleepTimer(0);
            if (!first) {
                setPlayWhenReady(false);
            }
        }
        PlaybackState s = current();
        // File ms, mirrored while the copy plays, so A and B compare in file terms.
        long at = currentPosition();
        long next = TICK_MS;
        Long a = s.loopStart;
        Long b = s.loopEnd;
        // Only while the engine plays the way the state says (not while the reversed copy is made).
        if (s.loopEnabled && a != null && b != null && a < b && s.isPlayingBackwards == engineReversed) {
            // Forwards, reaching B jumps back to A; with the reversed copy playing, reaching A
            // jumps to B.
            if (!engineReversed && at >= b) {
                seekTo(a);
                at = a;
            } else if (engineReversed && at <= a) {
                seekTo(b);
                at = b;
            } else {
                // Otherwise the next step shrinks as the far end nears: 57 ms left gives 57, 3
                // gives 10, 500 gives 200.
                next = Math.max(MIN_TICK_MS, Math.min(TICK_MS, engineReversed ? at - a : b - at));
            }
        }
        position.setValue(at);
        // Shortened steps near the loop's end count too, so saves then come sooner than every 5 s.
        if (++ticks % SAVE_EVERY_TICKS == 0) {
            saveLoadedPosition();
        }
        return next;
    }

    // The loaded item's place, for resuming it (played forwards only).
    void saveLoadedPosition() {
        // Reversed engine positions are not resume points, and an ended item is not saved here.
        if (loadedUri != null && !engineReversed && engine.getPlaybackState() != ExoPlayer.STATE_ENDED) {
            savePosition(loadedUri, currentPosition(), duration);
        }
    }

    /** The sleep timer: pause after minutes (0 turns every timer off, "Turn off timer"). */
    public void setSleepTimer(int minutes) {
        // Negative minutes count as 0.
        int length = Math.max(0, minutes);
        // The long factor keeps the product in long: 30 minutes ends 1800000 ms from now.
        sleepEndsAt = length > 0 ? SystemClock.elapsedRealtime() + length * 60_000L : 0L;
        // Fields 7 and 18: the minutes and stop-at-end, which is turned off, so the two kinds of
        // timer exclude each other.
        update(s -> PlaybackState.copy(s, null, 0, false, false, 0L, 0f, false, length, false, null, null, null, false,
                null, false, false, null, false, false, null, KEEP_ALL & ~(1 << 7 | 1 << 18)));
    }

    /** The sleep timer's "End of this file": stop when the current item ends (PlayerEventHandler). */
    public void setStopAtEndOfFile(boolean stop) {
        // A running minutes timer is dropped: field 7 becomes 0 while field 18 takes stop.
        sleepEndsAt = 0L;
        update(s -> PlaybackState.copy(s, null, 0, false, false, 0L, 0f, false, 0, false, null, null, null, false,
                null, false, false, null, false, stop, null, KEEP_ALL & ~(1 << 7 | 1 << 18)));
    }

    /** What is left of a running minutes timer, in ms (0 when none runs). */
    public long sleepRemainingMs() {
        // Clamped at 0 for the moment between expiry and the tick that clears the timer.
        return sleepEndsAt == 0L ? 0L : Math.max(0L, sleepEndsAt - SystemClock.elapsedRealtime());
    }

    /** "Use A-B loop": the loop between loopStart and loopEnd on or off. */
    public void setLoopEnabled(boolean enabled) {
        update(s -> PlaybackState.copy(s, null, 0, false, false, 0L, 0f, false, 0, false, null, null, null, enabled,
                null, false, false, null, false, false, null, KEEP_ALL & ~(1 << 12)));
    }

    /** Sets the loop's A (start) or B (end) in ms of the file; null clears it. A after B swaps them. */
    public void setLoopPoint(boolean end, Long ms) {
        update(s -> {
            // The other end comes from the state; ms replaces only the chosen one, and null clears
            // it.
            Long a = end ? s.loopStart : ms;
            Long b = end ? ms : s.loopEnd;
            // Example: A set to 90000 while B is 30000 gives A 30000 and B 90000.
            if (a != null && b != null && a > b) {
                Long swap = a;
                a = b;
                b = swap;
            }
            return PlaybackState.copy(s, null, 0, false, false, 0L, 0f, false, 0, false, a, b, null, false, null, false,
                    false, null, false, false, null, KEEP_ALL & ~(1 << 9 | 1 << 10));
        });
    }

    /** "Set to playhead" for A (end false) or B (end true). */
    public void setLoopPointToPlayhead(boolean end) {
        // currentPosition is in file ms, so a point set while backwards is still a file position.
        setLoopPoint(end, currentPosition());
    }

    /** "Clear loop": both ends cleared and the loop off. */
    public void clearLoop() {
        update(s -> PlaybackState.copy(s, null, 0, false, false, 0L, 0f, false, 0, false, null, null, null, false, null,
                false, false, null, false, false, null, KEEP_ALL & ~(1 << 9 | 1 << 10 | 1 << 12)));
    }

    public void setVolumeBoost(int db) {
        // Each sound setter rebuilds SoundControls with one field changed, through changeSound.
        changeSound(c -> new SoundControls(db, c.bass, c.treble, c.balance, c.mono, c.karaoke));
    }

    public void setBass(int db) {
        changeSound(c -> new SoundControls(c.volumeBoost, db, c.treble, c.balance, c.mono, c.karaoke));
    }

    public void setTreble(int db) {
        changeSound(c -> new SoundControls(c.volumeBoost, c.bass, db, c.balance, c.mono, c.karaoke));
    }

    public void setBalance(float balance) {
        changeSound(c -> new SoundControls(c.volumeBoost, c.bass, c.treble, balance, c.mono, c.karaoke));
    }

    public void setMono(boolean mono) {
        changeSound(c -> new SoundControls(c.volumeBoost, c.bass, c.treble, c.balance, mono, c.karaoke));
    }

    public void setKaraoke(boolean karaoke) {
        changeSound(c -> new SoundControls(c.volumeBoost, c.bass, c.treble, c.balance, c.mono, karaoke));
    }

    /** "Skip silence": silent parts are skipped while playing (the file is not changed). */
    public void setSkipSilence(boolean skip) {
        // The engine gets the change first, then field 6 of the state.
        engine.setSkipSilenceEnabled(skip);
        update(s -> PlaybackState.copy(s, null, 0, false, false, 0L, 0f, skip, 0, false, null, null, null, false, null,
                false, false, null, false, false, null, KEEP_ALL & ~(1 << 6)));
    }

    /** The sound panel's reset: every live sound setting back to neutral, skip silence off. */
    public void resetSound() {
        sound.setValue(SoundControls.DEFAULT);
        setSkipSilence(false);
    }

    /**
     * The same retry loop as update, over the sound settings; change may run more than once.
     */
    void changeSound(UnaryOperator<SoundControls> change) {
        while (true) {
            Object value = sound.getValue();
            if (sound.compareAndSet(value, change.apply((SoundControls) value))) {
                return;
            }
        }
    }

    /** Playback paused: the position of a long file is kept for the next time it is opened. */
    public void onPaused() {
        PlaybackState s = current();
        AudioItem item = s.currentTrack();
        // Backwards the engine's position runs the other way, so it is not a resume point.
        if (item != null && !s.isPlayingBackwards) {
            // Passes the known duration, so savePosition skips files of 3 minutes or less.
            savePosition(item.uri, engine.getCurrentPosition(), duration);
        }
    }

    /** Where uri was left, in ms; 0 when resuming is off, the file is 3 minutes or shorter, or none is saved. */
    public long savedPosition(String uri, long durationMs) {
        // Example: duration 240000 with a saved 250000 gives 0; a duration of 120000 always gives
        // 0.
        if (!resumePosition || durationMs <= RESUME_MIN_MS) {
            return 0L;
        }
        Long position = readPositions().get(uri);
        return position == null || position >= durationMs ? 0L : position;
    }

    /**
     * Saves where uri was left, for files longer than 3 minutes while resuming is on. A position
     * at the very start or near the end drops the entry instead.
     */
    public void savePosition(String uri, long positionMs, long durationMs) {
        if (!resumePosition || durationMs <= RESUME_MIN_MS) {
            return;
        }
        LinkedHashMap<String, Long> positions = readPositions();
        // Removed and re-added so the entry becomes the newest, the last one trimming would drop.
        positions.remove(uri);
        // Example: with duration 600000, 120000 is kept, while 597000 (within 5 s of the end) and
        // 0 only remove the entry.
        if (positionMs > 0L && positionMs < durationMs - RESUME_END_MARGIN_MS) {
            positions.put(uri, positionMs);
        }
        writePositions(positions);
    }

    public void forgetPosition(String uri) {
        LinkedHashMap<String, Long> positions = readPositions();
        // Written back only when an entry was there.
        if (positions.remove(uri) != null) {
            writePositions(positions);
        }
    }

    // "positions" holds one "ms<TAB>uri" line per file, oldest first.
    LinkedHashMap<String, Long> readPositions() {
        LinkedHashMap<String, Long> positions = new LinkedHashMap<>();
        // No saved text yet gives an empty map.
        String saved = preferences.getString("positions", null);
        if (saved == null) {
            return positions;
        }
        for (String line : saved.split("\n")) {
            int tab = line.indexOf('\t');
            // Lines with no tab or an empty number are skipped; only the first tab splits, so a
            // tab inside the uri stays part of it.
            if (tab <= 0) {
                continue;
            }
            try {
                // A repeated uri takes the later line's value but keeps its first place in the
                // order.
                positions.put(line.substring(tab + 1), Long.parseLong(line.substring(0, tab)));
            } catch (NumberFormatException ignored) {
                // A damaged line is skipped; the others still resume.
            }
        }
        return positions;
    }

    void writePositions(LinkedHashMap<String, Long> positions) {
        Iterator<String> oldest = positions.keySet().iterator();
        // Insertion order is oldest first, so front entries go: 201 entries lose the oldest one.
        while (positions.size() > MAX_POSITIONS) {
            oldest.next();
            oldest.remove();
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Long> entry : positions.entrySet()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            // Each line is ms, a tab, then the uri, the form readPositions parses.
            text.append(entry.getValue()).append('\t').append(entry.getKey());
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString("positions", text.toString()).apply();
    }

    static int indexOf(List items, String uri) {
        for (int i = 0; i < items.size(); i++) {
            // Matches by uri string; the first match wins.
            if (((AudioItem) items.get(i)).uri.equals(uri)) {
                return i;
            }
        }
        return -1;
    }

    static List shuffledIndices(int size) {
        ArrayList order = new ArrayList();
        for (int i = 0; i < size; i++) {
            order.add(i);
        }
        Collections.shuffle(order);
        return order;
    }

    /**
     * Reverses the order of the frames of a 16-bit WAV's data (after its 44-byte header) in place,
     * swapping blocks from both ends. progress gets the share done (a Float from 0 to 1).
     */
    public static void writeReversed(RandomAccessFile file, long frames, int bytesPerFrame, Function1 progress)
            throws IOException {
        // Blocks up to 64 KiB: 4 bytes per frame gives 16384 frames; a frame of more than 65536
        // bytes still gives 1.
        int blockFrames = Math.max(1, 65536 / bytesPerFrame);
        byte[] front = new byte[blockFrames * bytesPerFrame];
        byte[] back = new byte[blockFrames * bytesPerFrame];
        // low and high are the first and last frame indices not yet swapped.
        long low = 0L;
        long high = frames - 1L;
        // Progress is low over half the frames: 10 frames finish at low 5, giving 1.
        long half = Math.max(1L, frames / 2L);
        while (low < high) {
            // The two blocks never overlap: together they hold at most the frames left.
            int n = (int) Math.min(blockFrames, (high - low + 1L) / 2L);
            int bytes = n * bytesPerFrame;
            long frontAt = 44L + low * bytesPerFrame;
            long backAt = 44L + (high - n + 1L) * bytesPerFrame;
            file.seek(frontAt);
            file.readFully(front, 0, bytes);
            file.seek(backAt);
            file.readFully(back, 0, bytes);
            // Each block is reversed inside, then the two trade places: for 10 frames, front 0..4
            // and back 5..9 become 9..5 and 4..0 in one pass.
            reverseFrames(front, n, bytesPerFrame);
            reverseFrames(back, n, bytesPerFrame);
            file.seek(frontAt);
            file.write(back, 0, bytes);
            file.seek(backAt);
            file.write(front, 0, bytes);
            low += n;
            // An odd count leaves the middle frame in place: with 5 frames, 0..1 and 3..4 swap,
            // then low and high meet at 2.
            high -= n;
            progress.apply(Math.min(1f, (float) low / half));
        }
        // The final 1 also reports a file of fewer than two frames, where the loop never runs.
        progress.apply(1f);
    }

    static void reverseFrames(byte[] data, int frames, int bytesPerFrame) {
        byte[] frame = new byte[bytesPerFrame];
        // Whole frames move, so bytes and channels inside a frame keep their order: [A, B, C]
        // becomes [C, B, A].
        for (int i = 0, j = frames - 1; i < j; i++, j--) {
            System.arraycopy(data, i * bytesPerFrame, frame, 0, bytesPerFrame);
            System.arraycopy(data, j * bytesPerFrame, data, i * bytesPerFrame, bytesPerFrame);
            System.arraycopy(frame, 0, data, j * bytesPerFrame, bytesPerFrame);
        }
    }
}
