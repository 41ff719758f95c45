/*
 * Encodes interleaved float audio with a MediaCodec encoder and writes the result to a file
 * through a MediaMuxer. writeSamples converts samples to 16-bit PCM, fills input buffers chunk by
 * chunk with timestamps from samplesWritten, and drains output after each chunk; drainCodec starts
 * the muxer once the codec reports its format, then writes encoded buffers. finish must come last:
 * it queues end of stream, drains fully and releases codec and muxer through releaseResources,
 * which runs at most once.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AudioEncoder implements PcmEncoder {
    public final int channelCount;
    public final MediaCodec codec;
    public final MediaCodec.BufferInfo bufferInfo;
    public final MediaMuxer muxer;
    public final String mimeType;
    public boolean released;
    public final int sampleRate;
    /**
     * Counts frames queued so far, not single samples, and is the timestamp base: at 44100 Hz,
     * 22050 frames give 22050 * 1000000 / 44100 = 500000 microseconds.
     */
    public long samplesWritten;
    /**
     * Scratch buffer for converted samples; it only grows, to frameCount * channelCount entries.
     */
    public short[] pcmBuffer;
    public boolean muxerStarted;
    public int trackIndex;

    /**
     * If there is no encoder, the muxer is released; if configure or start fails, both codec and
     * muxer are. The exception is then rethrown. All exceptions leave unchecked through sneakyThrow.
     */
    public AudioEncoder(File file, String mimeType, int sampleRate, int channelCount, int bitRate, int outputFormat) {
        try {
            this.mimeType = mimeType;
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.muxer = new MediaMuxer(file.getAbsolutePath(), outputFormat);
            this.bufferInfo = new MediaCodec.BufferInfo();
            this.trackIndex = -1;
            this.pcmBuffer = new short[0];
            MediaFormat mediaFormat = MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
            mediaFormat.setInteger("bitrate", bitRate);
            mediaFormat.setInteger("max-input-size", 65536);
            if (mimeType.equals("audio/mp4a-latm")) {
                mediaFormat.setInteger("aac-profile", 2);
            }
            MediaCodec encoder;
            try {
                encoder = MediaCodec.createEncoderByType(mimeType);
            } catch (Exception e) {
                this.muxer.release();
                throw e;
            }
            this.codec = encoder;
            try {
                this.codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                this.codec.start();
            } catch (Exception e) {
                this.codec.release();
                this.muxer.release();
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void finish() {
        // Counts consecutive polls with no free input buffer; each poll waits up to 10000
        // microseconds, so 1000 misses allow roughly ten seconds.
        int cnt = 0;
        try {
            while (true) {
                int inputIndex = this.codec.dequeueInputBuffer(10000L);
                if (inputIndex >= 0) {
                    // Flag 4 queues the end of the stream.
                    this.codec.queueInputBuffer(inputIndex, 0, 0, this.samplesWritten * 1000000L / this.sampleRate, 4);
                    // Draining here runs until the end-of-stream output appears, so all remaining
                    // encoded data reaches the muxer before release.
                    drainCodec(true);
                    // A muxer that never started means no output format was reported and nothing
                    // was written; the finally block still releases everything.
                    if (!this.muxerStarted) {
                        throw new IllegalStateException("The encoder produced no audio");
                    }
                    return;
                }
                if (++cnt > 1000) {
                    throw new IllegalStateException(("The " + this.mimeType + " encoder stopped responding").toString());
                }
                drainCodec(false);
            }
        } finally {
            releaseResources();
        }
    }

    @Override
    public void writeSamples(float[] samples, int frameCount) {
        int channels = this.channelCount;
        // Samples are interleaved, so 480 stereo frames fill 960 shorts.
        int sampleCount = frameCount * channels;
        if (this.pcmBuffer.length < sampleCount) {
            this.pcmBuffer = new short[sampleCount];
        }
        for (int n = 0; n < sampleCount; n++) {
            this.pcmBuffer[n] = (short) AudioMath.toPcm16(samples[n]);
        }
        int framesDone = 0;
        int cnt = 0;
        while (framesDone < frameCount) {
            MediaCodec codec = this.codec;
            int inputIndex = codec.dequeueInputBuffer(10000L);
            if (inputIndex < 0) {
                if (++cnt > 1000) {
                    throw new IllegalStateException(("The " + this.mimeType + " encoder stopped responding").toString());
                }
                drainCodec(false);
                continue;
            }
            ByteBuffer byteBuffer = codec.getInputBuffer(inputIndex);
            ((Buffer) byteBuffer).clear();
            // Each frame takes channels * 2 bytes; with 4096 bytes free and two channels at most
            // 1024 frames go in, and the rest waits for the next buffer.
            int chunkFrames = Math.min(frameCount - framesDone, byteBuffer.remaining() / (channels * 2));
            int count = chunkFrames * channels;
            // 16-bit little-endian PCM.
            for (int n = 0; n < count; n++) {
                short sample = this.pcmBuffer[framesDone * channels + n];
                byteBuffer.put((byte) sample);
                byteBuffer.put((byte) (sample >> 8));
            }
            long presentationTimeUs = this.samplesWritten * 1000000L / this.sampleRate;
            // The size is in bytes, and the timestamp is taken before samplesWritten advances, so
            // it marks the chunk's first frame.
            this.codec.queueInputBuffer(inputIndex, 0, chunkFrames * 2 * channels, presentationTimeUs, 0);
            this.samplesWritten += (long) chunkFrames;
            framesDone += chunkFrames;
            drainCodec(false);
            // Resetting after a successful queue makes the 1000 limit count only consecutive
            // failures.
            cnt = 0;
        }
    }

    /**
     * The released flag makes repeated calls return at once. Codec errors and muxer.release errors
     * are swallowed. Only a failed muxer.stop is passed on to ResultKt.throwOnFailure, after release.
     */
    public final void releaseResources() {
        MediaCodec codec = this.codec;
        if (this.released) {
            return;
        }
        // The flag is set before any stop call, so a failure below still leaves the encoder marked
        // released.
        this.released = true;
        try {
            codec.stop();
        } catch (Throwable unused) {
        }
        try {
            codec.release();
        } catch (Throwable unused) {
        }
        boolean started = this.muxerStarted;
        Object result = Unit.INSTANCE;
        MediaMuxer muxer = this.muxer;
        if (started) {
            try {
                muxer.stop();
            } catch (Throwable th) {
                result = new Failure(th);
            }
        }
        try {
            muxer.release();
        } catch (Throwable unused) {
        }
        // The muxer is released first, so a stop failure is rethrown only after cleanup is done.
        ResultKt.throwOnFailure(result);
    }

    /**
     * With endOfStream true, up to 1000 consecutive empty polls are waited out until the end-of-stream
     * buffer. With endOfStream false, the first empty poll returns.
     */
    public final void drainCodec(boolean endOfStream) {
        while (true) {
            // attempts restarts from zero each time the inner loop breaks after a normal output
            // buffer, so the 1000 limit applies to empty polls in a row.
            int attempts = 0;
            while (true) {
                MediaCodec codec = this.codec;
                MediaCodec.BufferInfo info = this.bufferInfo;
                int outputIndex = codec.dequeueOutputBuffer(info, 10000L);
                // -1: no output yet, -2: output format changed.
                if (outputIndex == -1) {
                    if (endOfStream && ++attempts <= 1000) {
                        continue;
                    }
                } else {
                    MediaMuxer muxer = this.muxer;
                    if (outputIndex == -2) {
                        // The track must be added and the muxer started before any sample is
                        // written; buffers seen earlier are skipped by the muxerStarted check
                        // below.
                        this.trackIndex = muxer.addTrack(codec.getOutputFormat());
                        muxer.start();
                        this.muxerStarted = true;
                        continue;
                    }
                    if (outputIndex < 0) {
                        continue;
                    }
                    ByteBuffer encodedData = codec.getOutputBuffer(outputIndex);
                    // Flag 2 marks codec config data, flag 4 the end of the stream.
                    if ((info.flags & 2) == 0 && info.size > 0 && this.muxerStarted) {
                        ((Buffer) encodedData).position(info.offset);
                        ((Buffer) encodedData).limit(info.offset + info.size);
                        muxer.writeSampleData(this.trackIndex, encodedData, info);
                    }
                    // The buffer goes back to the codec whether or not it was written.
                    codec.releaseOutputBuffer(outputIndex, false);
                    if ((info.flags & 4) == 0) {
                        // Break restarts the outer loop for the next buffer; only the
                        // end-of-stream flag lets the code fall through to return.
                        break;
                    }
                }
                return;
            }
        }
    }

    /**
     * The cast to the type parameter is erased, so a checked exception leaves without being
     * declared; the return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
