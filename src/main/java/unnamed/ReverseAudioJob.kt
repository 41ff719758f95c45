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
    var started: Boolean = false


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

    override fun create(y: Continuation?, value: Any?): Continuation {
        val o1 = this.request
        val j22 = this.repository
        return if (mode.toInt() == 0) ReverseAudioJob(
            repository = j22,
            request = o1,
            continuation = y,
            mode = 0
        ) else ReverseAudioJob(
            repository = j22,
            request = o1,
            continuation = y,
            mode = 1
        )
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var o1: Any? = suspended
        val o2 = this.request
        if (mode.toInt() == 0) {
            if (started) {
                ResultKt.throwOnFailure(value)
                o1 = value
            } else {
                val file1: File
                ResultKt.throwOnFailure(value)
                val k = this.repository
                val context = k.context
                val progress = ProgressListener(k, 0.toByte())
                this.started = true
                val file = File(context.cacheDir, "reverse")
                file.mkdirs()
                // Every file already in the reverse folder is deleted first. The millisecond
                // timestamp keeps each new output name distinct.
                file.listFiles()?.forEach { it.delete() }
                val file2 =
                    File(file, "reversed-" + System.currentTimeMillis() + ".wav")
                val wavFile = ObjectHolder()
                val sampleRate = IntHolder()
                // These holders start at 44100 Hz stereo and are handed to the decode listeners.
                sampleRate.value = 44100
                val channels = IntHolder()
                channels.value = 2
                val bytesWritten = LongHolder()
                val frames = LongHolder()
                val chunk = ObjectHolder()
                chunk.value = ByteArray(0)
                val lastReported = LongHolder()
                // The current job is taken from the coroutine context and given to JobCheck during
                // decoding.
                val job = this.context.lookup(JobKey.Key) as Job?
                try {
                    AudioDecoder(context, Objects.requireNonNull(Uri.parse(o2.uri)), 0L, Long.MAX_VALUE)
                        .process(
                            FormatListener(sampleRate, channels, bytesWritten, file, wavFile, file2, k),
                            SampleListener(channels, chunk, wavFile, frames, bytesWritten, lastReported, k, progress),
                            JobCheck(job, 0.toByte())
                        )
                    // If decoding never set wavFile, the track is reported as having no sound.
                    val wav = wavFile.value as WavFileWriter?
                        ?: throw IllegalStateException("This file has no sound.")
                    // The samples still in the writer's buffer reach the file before it is reversed.
                    wav.file.flush()
                    val raf = wav.file.file
                    // Frame size is channels * 2 bytes, i.e. 16-bit samples. Stereo gives 4 bytes
                    // per frame.
                    PlayerRepository.writeReversed(raf, frames.value, channels.value * 2, SharedCallback(k, progress, 25.toByte()))
                    raf.seek(0L)
                    val h = frames.value
                    val h1 = channels.value
                    // Rewrite the WAV header now that the data size is known
                    raf.write(wav.buildHeader(h * h1 * 2L))
                    raf.close()
                    // For example, 88200 frames at 44100 Hz give 2000 ms.
                    val durationMs = frames.value * 1000L / sampleRate.value
                    CoroutineBuilders.launch(k.scope, null, ReverseReadyTask(k, durationMs, null), 3)
                } catch (e1: Throwable) {
                    try {
                        val h2 = (wavFile.value as WavFileWriter?)?.file?.file
                        if (h2 != null) {
                            h2.close()
                        }
                    } catch (_: Throwable) {
                    }
                    file2.delete()
                    throw e1
                }
                file1 = file2
                if (file1 != o1) {
                    o1 = file1
                }
            }
            return o1
        } else {
            val a1 = o2.uri
            val k = repository
            val g = k.state
            val failure: Exception
            try {
                val await: Any?
                if (started) {
                    ResultKt.throwOnFailure(value)
                    await = value
                } else {
                    ResultKt.throwOnFailure(value)
                    val file = ReverseAudioJob(
                        repository = k,
                        request = o2,
                        continuation = null,
                        mode = 0
                    )
                    this.started = true
                    await = CoroutineBuilders.withContext(Dispatchers.IO, file, this)
                    if (await === suspended) {
                        return suspended
                    }
                }
                k.reversedFile = await as File
                k.reversedUri = a1
                // Compare-and-set loop that retries until reverseProgress is cleared without
                // losing a concurrent update.
                do {
                    val current = g.value
                    val m1 = g.compareAndSet(
                        current,
                        (current as PlayerState).copy(reverseProgress = null)
                    )
                } while (!m1)
                // Playback starts only if backwards playback is still wanted for this same URI.
                if ((g.value as PlayerState).isPlayingBackwards && (g.value as PlayerState).currentTrack()?.uri == a1) {
                    k.play(o2, true)
                }
                return Unit.INSTANCE
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
            // Other exceptions switch backwards playback off and store the message, with a fixed
            // text when the message is null.
            do {
                val current = g.value
                val r = current as PlayerState
                val message = failure.message ?: "Playing backwards failed."
            } while (!g.compareAndSet(
                    current,
                    r.copy(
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
