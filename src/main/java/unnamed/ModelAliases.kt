/*
 * Gives five classes a second name and adds a copy function that rebuilds a PlaybackState with
 * chosen fields replaced. Every parameter defaults to the receiver's own value, so copy(speed =
 * 1.5f) changes only speed and keeps everything else.
 */
package unnamed

// The Kotlin files name some of the app's classes differently; these are the same classes.
typealias PlayerRepository = PlaybackController
/**
 * An alias adds no new type: a PlayerState value is a PlaybackState, so copy below works under
 * either name.
 */
typealias PlayerState = PlaybackState
typealias TrackImporter = PlayerViewModel
typealias ImportTracksTask = MediaInfoLoader
typealias JobCheck = HandlerCallback

/** Kotlin's copy(named = value) over PlaybackState's fields; an argument left out keeps this one's. */
fun PlaybackState.copy(
    items: List<*> = this.items,
    currentIndex: Int = this.currentIndex,
    playWhenReady: Boolean = this.playWhenReady,
    buffering: Boolean = this.buffering,
    durationMs: Long = this.durationMs,
    speed: Float = this.speed,
    skipSilence: Boolean = this.skipSilence,
    sleepMinutes: Int = this.sleepMinutes,
    autoAdvance: Boolean = this.autoAdvance,
    loopStart: Long? = this.loopStart,
    loopEnd: Long? = this.loopEnd,
    reverseProgress: Float? = this.reverseProgress,
    loopEnabled: Boolean = this.loopEnabled,
    repeatMode: RepeatMode = this.repeatMode,
    shuffleModeEnabled: Boolean = this.shuffleModeEnabled,
    isPlayingBackwards: Boolean = this.isPlayingBackwards,
    backWardError: String? = this.backWardError,
    ended: Boolean = this.ended,
    stopAtEndOfFile: Boolean = this.stopAtEndOfFile,
    error: String? = this.error,
): PlaybackState = PlaybackState(
    items, currentIndex, playWhenReady, buffering, durationMs, speed, skipSilence, sleepMinutes, autoAdvance,
    loopStart, loopEnd, reverseProgress, loopEnabled, repeatMode, shuffleModeEnabled, isPlayingBackwards,
    backWardError, ended, stopAtEndOfFile, error,
)
