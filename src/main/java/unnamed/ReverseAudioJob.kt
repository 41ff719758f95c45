/*
 * A suspend lambda holds two coroutine bodies, chosen by mode. Mode 0 decodes the item's URI with
 * AudioDecoder, while FormatListener and SampleListener fill shared holders and a WavFileWriter.
 * It then reverses the written frames in place and rewrites the WAV header. Mode 1 awaits a fresh
 * mode-0 instance on Dispatchers.IO and publishes the File to the repository. It then settles
 * PlayerState through compareAndSet loops, either clearing reverseProgress or recording an error.
 * create must copy mode, because invokeSuspend picks its body from that field alone.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * mode 0 decodes the track, writes a reversed WAV into the cache and returns the File. mode 1 runs
 * mode 0 on Dispatchers.IO, stores the file and updates PlayerState.
 */
class ReverseAudioJob(
    val repository: PlayerRepository,
    val request: AudioItem,
    continuation: Continuation?,
    val mode: Byte,
) : SuspendLambda(2, continuation), Function2 {
    /**
     * Set to true just before the one call that can suspend, so a resume carrying that call's
     * result takes the other branch instead of repeating the work.
     */
    var started: Boolean = false


    /**
     * Both branches build a fresh instance bound to the caller's continuation and run it from the
     * start with Unit, so this instance itself is never resumed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation
        return if (mode.toInt() == 0) {
            (create(
                continuation,
                scope
            ) as ReverseAudioJob).invokeSuspend(Unit.INSTANCE)
        } else {
            (create(
                continuation,
                scope
            ) as ReverseAudioJob).invokeSuspend(Unit.INSTANCE)
        }
    }

    /**
     * value is ignored. The copy starts with started false and keeps this instance's mode.
     */
    override fun create(continuation: Continuation?, value: Any?): Continuation {
        val item = this.request
        val repo = this.repository
        return if (mode.toInt() == 0) ReverseAudioJob(
            repository = repo,
            request = item,
            continuation = continuation,
            mode = 0
        ) else ReverseAudioJob(
            repository = repo,
            request = item,
            continuation = continuation,
            mode = 1
        )
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var result: Any? = suspended
        val item = this.request
        if (mode.toInt() == 0) {
            if (started) {
                ResultKt.throwOnFailure(value)
                result = value
            } else {
                val reversedFile: File
                ResultKt.throwOnFailure(value)
                val repo = this.repository
                val context = repo.context
                val progress = ProgressListener(repo, 0.toByte())
                this.started = true
                // The shared "reverse" cache folder is emptied before each run, so a reversed file
                // from an earlier run is deleted once a new one starts.
                val file = File(context.cacheDir, "reverse")
                file.mkdirs()
                file.listFiles()?.forEach { it.delete() }
                val outFile =
                    File(file, "reversed-" + System.currentTimeMillis() + ".wav")
                val wavFile = ObjectHolder()
                val sampleRate = IntHolder()
                // The holders are handed to the listeners by reference, and their values are read
                // after process returns. 44100 and 2 are only the starting values.
                sampleRate.value = 44100
                val channels = IntHolder()
                channels.value = 2
                val bytesWritten = LongHolder()
                val frames = LongHolder()
                val chunk = ObjectHolder()
                chunk.value = ByteArray(0)
                val lastReported = LongHolder()
                // The lookup may yield null when the context carries no Job. The cast allows that,
                // and JobCheck receives it either way.
                val job = this.context.lookup(JobKey.Key) as Job?
                try {
                    AudioDecoder(context, Objects.requireNonNull(Uri.parse(item.uri)), 0L, Long.MAX_VALUE)
                        .process(
                            FormatListener(sampleRate, channels, bytesWritten, file, wavFile, outFile, repo),
                            SampleListener(channels, chunk, wavFile, frames, bytesWritten, lastReported, repo, progress),
                            JobCheck(job, 0.toByte())
                        )
                    // When decoding ends without any WavFileWriter being stored, the run fails
                    // here, and the catch block below removes the output file.
                    val wav = wavFile.value as WavFileWriter?
                        ?: throw IllegalStateException("This file has no sound.")
                    // The samples still in the writer's buffer reach the file before it is reversed.
                    wav.file.flush()
                    val raf = wav.file.file
                    // Each frame is channels * 2 bytes, so stereo frames are 4 bytes long.
                    // frames.value is the count the sample listener accumulated.
                    PlayerRepository.writeReversed(raf, frames.value, channels.value * 2, SharedCallback(repo, progress, 25.toByte()))
                    raf.seek(0L)
                    val frameCount = frames.value
                    val channelCount = channels.value
                    // Rewrite the WAV header now that the data size is known
                    raf.write(wav.buildHeader(frameCount * channelCount * 2L))
                    raf.close()
                    // Integer division truncates. For example, 88200 frames at 44100 Hz give 2000
                    // ms, and 100 frames at 44100 Hz give 2 ms.
                    val durationMs = frames.value * 1000L / sampleRate.value
                    // ReverseReadyTask is launched on repo.scope and not awaited, so this body
                    // returns the File without waiting for it.
                    CoroutineBuilders.launch(repo.scope, null, ReverseReadyTask(repo, durationMs, null), 3)
                } catch (error: Throwable) {
                    // Any open RandomAccessFile is closed, and a failure while closing is
                    // swallowed, so the original error is the one rethrown after the partial file
                    // is deleted.
                    try {
                        val openRaf = (wavFile.value as WavFileWriter?)?.file?.file
                        if (openRaf != null) {
                            openRaf.close()
                        }
                    } catch (_: Throwable) {
                    }
                    outFile.delete()
                    throw error
                }
                reversedFile = outFile
                // result still holds COROUTINE_SUSPENDED at this point, so the File always becomes
                // the return value.
                if (reversedFile != result) {
                    result = reversedFile
                }
            }
            return result
        } else {
            val uri = item.uri
            val repo = repository
            val stateFlow = repo.state
            val failure: Exception
            try {
                val await: Any?
                if (started) {
                    ResultKt.throwOnFailure(value)
                    await = value
                } else {
                    ResultKt.throwOnFailure(value)
                    val file = ReverseAudioJob(
                        repository = repo,
                        request = item,
                        continuation = null,
                        mode = 0
                    )
                    this.started = true
                    // The mode-0 work runs on the IO dispatcher. If this suspends, the same
                    // instance is resumed later with the File in value and takes the started
                    // branch.
                    await = CoroutineBuilders.withContext(Dispatchers.IO, file, this)
                    if (await === suspended) {
                        return suspended
                    }
                }
                repo.reversedFile = await as File
                repo.reversedUri = uri
                // The loop retries until the copy replaces the exact state it was built from, so
                // updates made concurrently by other writers are not overwritten.
                do {
                    val current = stateFlow.value
                    val updated = stateFlow.compareAndSet(
                        current,
                        (current as PlayerState).copy(reverseProgress = null)
                    )
                } while (!updated)
                // Playback restarts only when backwards playback is still on and the current track
                // still has the URI that was reversed.
                if ((stateFlow.value as PlayerState).isPlayingBackwards && (stateFlow.value as PlayerState).currentTrack()?.uri == uri) {
                    repo.play(item, true)
                }
                return Unit.INSTANCE
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
            do {
                val current = stateFlow.value
                val playerState = current as PlayerState
                // When the exception has no message, this fallback text is stored as
                // backWardError.
                val message = failure.message ?: "Playing backwards failed."
            } while (!stateFlow.compareAndSet(
                    current,
                    playerState.copy(
                        isPlayingBackwards = false,
                        reverseProgress = null,
                        backWardError = message
                    )
                )
            )
            return Unit.INSTANCE
        }
    }
}
