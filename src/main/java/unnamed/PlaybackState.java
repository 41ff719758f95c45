/*
 * Holds one immutable snapshot of the player: twenty final fields are set once by the constructor,
 * so any change means building a new instance. copy builds that instance from an existing snapshot
 * and a keep-mask. It takes each field from the source when its bit is set and from its argument
 * otherwise, so a caller can change one or two fields without restating the rest. currentTrack
 * derives the loaded item from items and currentIndex. equals and hashCode cover all twenty
 * fields, so two separately built snapshots with the same values compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/**
 * What the player shows: the playlist, the current item and the playback flags. Immutable; every
 * change is a copy written with compare-and-set into PlaybackController.state. The field order is
 * the slot order of copy's keep-mask (bit i keeps field i).
 */
public final class PlaybackState {
    /** Nothing loaded, not playing, repeat off. */
    public static final PlaybackState EMPTY = new PlaybackState(CollectionsKt.emptyList(), 0, false, false, 0L, 1.0f, false, 0,
            false, null, null, null, false, RepeatMode.Off, false, false, null, false, false, null);

    /** 0: the playlist (AudioItems), in play order when shuffle is off. */
    public final List items;
    /** 1: index of the loaded item in items. */
    public final int currentIndex;
    /** 2 */
    public final boolean playWhenReady;
    /** 3: the engine is loading or waiting for data. */
    public final boolean buffering;
    /** 4: duration of the loaded item in ms, 0 while unknown. */
    public final long durationMs;
    /** 5: playback speed, 1 = normal. */
    public final float speed;
    /** 6: silent parts are skipped while playing. */
    public final boolean skipSilence;
    /** 7: minutes of the running sleep timer, 0 when none. */
    public final int sleepMinutes;
    /** 8: at the end of an item the next one follows even after the last ("Play all"). */
    public final boolean autoAdvance;
    /** 9, 10: the A-B loop's ends in ms (null = not set). */
    public final Long loopStart;
    /**
     * Both ends are boxed so that null can mean unset; nothing here checks them against each other
     * or against durationMs.
     */
    public final Long loopEnd;
    /** 11: progress 0..1 of preparing the reversed file, null when not preparing. */
    public final Float reverseProgress;
    /** 12 */
    public final boolean loopEnabled;
    /** 13 */
    public final RepeatMode repeatMode;
    /** 14 */
    public final boolean shuffleModeEnabled;
    /** 15: the loaded item plays backwards (positions are then mirrored). */
    public final boolean isPlayingBackwards;
    /** 16: why playing backwards failed, null when it did not. */
    public final String backWardError;
    /** 17: the playlist played to its end. */
    public final boolean ended;
    /** 18: the sleep timer stops at the end of the current item. */
    public final boolean stopAtEndOfFile;
    /** 19: the last playback error's message, null when none. */
    public final String error;

    /**
     * Stores every argument as given, with no checks or copies: items is kept by reference, and an
     * index outside items is accepted, in which case currentTrack gives null.
     */
    public PlaybackState(List items, int currentIndex, boolean playWhenReady, boolean buffering, long durationMs,
            float speed, boolean skipSilence, int sleepMinutes, boolean autoAdvance, Long loopStart, Long loopEnd,
            Float reverseProgress, boolean loopEnabled, RepeatMode repeatMode, boolean shuffleModeEnabled,
            boolean isPlayingBackwards, String backWardError, boolean ended, boolean stopAtEndOfFile, String error) {
        this.items = items;
        this.currentIndex = currentIndex;
        this.playWhenReady = playWhenReady;
        this.buffering = buffering;
        this.durationMs = durationMs;
        this.speed = speed;
        this.skipSilence = skipSilence;
        this.sleepMinutes = sleepMinutes;
        this.autoAdvance = autoAdvance;
        this.loopStart = loopStart;
        this.loopEnd = loopEnd;
        this.reverseProgress = reverseProgress;
        this.loopEnabled = loopEnabled;
        this.repeatMode = repeatMode;
        this.shuffleModeEnabled = shuffleModeEnabled;
        this.isPlayingBackwards = isPlayingBackwards;
        this.backWardError = backWardError;
        this.ended = ended;
        this.stopAtEndOfFile = stopAtEndOfFile;
        this.error = error;
    }

    /**
     * A copy of src where each set bit i of keep keeps src's field i and each clear bit takes the
     * matching argument. For example keep 0xFDFFF (bit 13 clear) changes only repeatMode.
     */
    public static PlaybackState copy(PlaybackState src, List items, int currentIndex, boolean playWhenReady,
            boolean buffering, long durationMs, float speed, boolean skipSilence, int sleepMinutes,
            boolean autoAdvance, Long loopStart, Long loopEnd, Float reverseProgress, boolean loopEnabled,
            RepeatMode repeatMode, boolean shuffleModeEnabled, boolean isPlayingBackwards, String backWardError,
            boolean ended, boolean stopAtEndOfFile, String error, int keep) {
        // Arguments whose bit is set are ignored, so any value of the right type may be passed for
        // them, and bits above 19 have no effect. Worked: keep 0xFFFFF keeps all twenty fields and
        // yields an equal copy. Keep 0xFFFF9 clears bits 1 and 2, so currentIndex and
        // playWhenReady come from the arguments. Keep 0 uses the arguments alone, like the
        // constructor.
        return new PlaybackState(
                (keep & 1) != 0 ? src.items : items,
                (keep & 2) != 0 ? src.currentIndex : currentIndex,
                (keep & 4) != 0 ? src.playWhenReady : playWhenReady,
                (keep & 8) != 0 ? src.buffering : buffering,
                (keep & 16) != 0 ? src.durationMs : durationMs,
                (keep & 32) != 0 ? src.speed : speed,
                (keep & 64) != 0 ? src.skipSilence : skipSilence,
                (keep & 128) != 0 ? src.sleepMinutes : sleepMinutes,
                (keep & 256) != 0 ? src.autoAdvance : autoAdvance,
                (keep & 512) != 0 ? src.loopStart : loopStart,
                (keep & 1024) != 0 ? src.loopEnd : loopEnd,
                (keep & 2048) != 0 ? src.reverseProgress : reverseProgress,
                (keep & 4096) != 0 ? src.loopEnabled : loopEnabled,
                (keep & 8192) != 0 ? src.repeatMode : repeatMode,
                (keep & 16384) != 0 ? src.shuffleModeEnabled : shuffleModeEnabled,
                (keep & 32768) != 0 ? src.isPlayingBackwards : isPlayingBackwards,
                (keep & 65536) != 0 ? src.backWardError : backWardError,
                (keep & 131072) != 0 ? src.ended : ended,
                (keep & 262144) != 0 ? src.stopAtEndOfFile : stopAtEndOfFile,
                (keep & 524288) != 0 ? src.error : error);
    }

    /** The loaded item, or null when the playlist is empty. */
    public AudioItem currentTrack() {
        // Both a negative index and one at or past the end give null: EMPTY has index 0 and size
        // 0, so 0 < 0 fails. The cast expects every element to be an AudioItem.
        return currentIndex >= 0 && currentIndex < items.size() ? (AudioItem) items.get(currentIndex) : null;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early; a null or any other type fails instanceof below and
        // gives false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackState)) {
            return false;
        }
        PlaybackState that = (PlaybackState) other;
        // speed goes through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, the
        // same rule Float.equals applies to the boxed speed in hashCode. The nullable fields use
        // Objects.equals, so two nulls are equal. items is dereferenced, so it must not be null.
        return items.equals(that.items) && currentIndex == that.currentIndex && playWhenReady == that.playWhenReady
                && buffering == that.buffering && durationMs == that.durationMs
                && Float.compare(speed, that.speed) == 0 && skipSilence == that.skipSilence
                && sleepMinutes == that.sleepMinutes && autoAdvance == that.autoAdvance
                && Objects.equals(loopStart, that.loopStart) && Objects.equals(loopEnd, that.loopEnd)
                && Objects.equals(reverseProgress, that.reverseProgress) && loopEnabled == that.loopEnabled
                && repeatMode == that.repeatMode && shuffleModeEnabled == that.shuffleModeEnabled
                && isPlayingBackwards == that.isPlayingBackwards && Objects.equals(backWardError, that.backWardError)
                && ended == that.ended && stopAtEndOfFile == that.stopAtEndOfFile && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field in declaration order. items contributes its list hash,
        // which depends on element order, and List equality is order-sensitive too, so the same
        // items in another order make a different state.
        return Objects.hash(items, currentIndex, playWhenReady, buffering, durationMs, speed, skipSilence,
                sleepMinutes, autoAdvance, loopStart, loopEnd, reverseProgress, loopEnabled, repeatMode,
                shuffleModeEnabled, isPlayingBackwards, backWardError, ended, stopAtEndOfFile, error);
    }
}
