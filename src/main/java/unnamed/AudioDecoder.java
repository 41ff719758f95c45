/*
 * Turns one time range of a uri into float samples. process opens the extractor, picks the first
 * audio track, seeks, starts a decoder, and then loops: it feeds compressed samples in and pulls
 * PCM out until the stream ends, the range is done or isCancelled gives true. onFormat fires once,
 * just before the first frames inside the range, with the range's total frames when the duration
 * is known. The finally block stops and releases the codec and extractor on every exit, including
 * exceptions and cancellation.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Decodes the first audio track of a uri to interleaved float PCM: MediaExtractor feeds a
 * MediaCodec decoder in sync mode, whose 16-bit or float output is converted to floats. Only the
 * frames in [startMs, endMs) are handed on. Decoding starts at the sync sample at or before startMs
 * (where the extractor says it landed), and the range is cut by counting decoded frames from there.
 */
public final class AudioDecoder implements AudioSource {
    // android.media.AudioFormat's encodings (unnamed.AudioFormat is the app's output format).
    private static final int PCM_16BIT = android.media.AudioFormat.ENCODING_PCM_16BIT;
    private static final int PCM_FLOAT = android.media.AudioFormat.ENCODING_PCM_FLOAT;
    /**
     * Each dequeue waits at most 10 ms, so one turn of the loop, and with it the time between
     * cancel checks, takes at most about 20 ms on the codec.
     */
    private static final long TIMEOUT_US = 10_000L;
    // About five seconds of empty polls after the input ended: the decoder has hung.
    private static final int MAX_IDLE_POLLS = 500;

    public final Context context;
    public final Uri uri;
    public final long startMs;
    public final long endMs;

    public AudioDecoder(Context context, Uri uri, long startMs, long endMs) {
        this.context = context;
        this.uri = uri;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public void process(Function3 onFormat, Function2 sink, Function0 isCancelled) throws IOException, AudioReadException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            try {
                // Any failure to open becomes an AudioReadException with a message for the user,
                // and the cause is kept.
                extractor.setDataSource(context, uri, null);
            } catch (IOException | RuntimeException e) {
                throw new AudioReadException("This file can't be opened.", e);
            }
            MediaFormat input = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    // Only the first audio track is selected; later audio tracks and other tracks
                    // are never read.
                    extractor.selectTrack(i);
                    input = format;
                    break;
                }
            }
            if (input == null) {
                throw new AudioReadException("This file has no sound.");
            }
            // Frames are counted from the sample time the seek landed on (0 where the extractor
            // can't seek, -1 past the end).
            long seekedUs = 0L;
            if (startMs > 0L) {
                // SEEK_TO_PREVIOUS_SYNC lands at or before startMs, so output starts early and the
                // extra frames are cut off by the frame counting below.
                extractor.seekTo(startMs * 1000L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                seekedUs = Math.max(0L, extractor.getSampleTime());
            }
            String mime = input.getString(MediaFormat.KEY_MIME);
            try {
                codec = MediaCodec.createDecoderByType(mime);
                codec.configure(input, null, null, 0);
                codec.start();
            } catch (IOException | RuntimeException e) {
                throw new AudioReadException("This file type can't be read on this device (" + mime + ").", e);
            }
            // Taken from the input format as a start; a format change reported before onFormat has
            // been called replaces them.
            int rate = input.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = input.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            // Decoders give 16-bit PCM unless the format says otherwise; raw tracks carry their own.
            int encoding = pcmEncoding(input, PCM_16BIT);
            // 0 when the container gives no duration, which later leaves the reported total at 0
            // (unknown).
            long durationUs = input.containsKey(MediaFormat.KEY_DURATION) ? input.getLong(MediaFormat.KEY_DURATION) : 0L;

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean formatSent = false;
            int idlePolls = 0;
            long decoded = 0L;
            // -1 marks the range as not yet fixed; it is set at the first output buffer that holds
            // data.
            long startFrame = -1L;
            // No end until the range is fixed, so the exit test at the bottom of the loop cannot
            // fire early.
            long endFrame = Long.MAX_VALUE;
            float[] samples = new float[0];
            while (true) {
                // Checked once per turn, so a cancel returns without sending the rest, and the
                // finally block still releases everything.
                if ((Boolean) isCancelled.invoke()) {
                    return;
                }
                if (!inputDone) {
                    // Once end of stream has been queued, no more input is offered, but the output
                    // side keeps draining.
                    int in = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(in);
                        buffer.clear();
                        int size = extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            // An empty buffer flagged as the end tells the decoder no more input
                            // will come, so it flushes and flags its last output buffer.
                            codec.queueInputBuffer(in, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            // A -1 sample time is clamped to 0 so no timestamp is negative.
                            codec.queueInputBuffer(in, 0, size, Math.max(0L, extractor.getSampleTime()), 0);
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat format = codec.getOutputFormat();
                    // Rate and channel count are frozen once onFormat has been sent, so the
                    // receiver never sees them change; the encoding is still updated because it
                    // only affects the conversion.
                    if (!formatSent) {
                        rate = format.containsKey(MediaFormat.KEY_SAMPLE_RATE) ? format.getInteger(MediaFormat.KEY_SAMPLE_RATE) : rate;
                        channels = format.containsKey(MediaFormat.KEY_CHANNEL_COUNT) ? format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) : channels;
                    }
                    encoding = pcmEncoding(format, encoding);
                    continue;
                }
                if (out < 0) {
                    // Timeouts count only after the input has ended, since before that the decoder
                    // may simply be waiting for more input.
                    if (inputDone && ++idlePolls > MAX_IDLE_POLLS) {
                        throw new AudioReadException("The decoder stopped responding.");
                    }
                    continue;
                }
                // Any real output buffer resets the hang counter.
                idlePolls = 0;
                boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                if (info.size > 0) {
                    if (startFrame < 0) {
                        // The range is fixed once the output rate is known (sample times are
                        // whole µs, so the frame they start is the nearest).
                        decoded = (seekedUs * rate + 500_000L) / 1_000_000L;
                        // For example, startMs 2500 at 44100 Hz gives startFrame 110250; endFrame
                        // is derived the same way from endMs.
                        startFrame = Math.max(0L, startMs) * rate / 1000L;
                        // The guard keeps endMs * rate from overflowing, so an endMs of
                        // Long.MAX_VALUE (no end) maps straight to Long.MAX_VALUE; Math.max keeps
                        // the divisor at least 1.
                        endFrame = endMs >= Long.MAX_VALUE / Math.max(rate, 1) ? Long.MAX_VALUE : endMs * rate / 1000L;
                    }
                    ByteBuffer data = codec.getOutputBuffer(out);
                    // The slice covers only this buffer's valid bytes, starting at index 0, in
                    // native order, so the absolute reads below index from 0.
                    data.limit(info.offset + info.size);
                    data.position(info.offset);
                    data = data.slice().order(ByteOrder.nativeOrder());
                    int bytesPerSample = encoding == PCM_FLOAT ? 4 : 2;
                    // For example, 4096 bytes of 16-bit stereo gives 4096 / 4 = 1024 frames, which
                    // is 2048 samples.
                    int frames = info.size / (bytesPerSample * channels);
                    int count = frames * channels;
                    // The sample array grows only when a larger buffer arrives and is reused
                    // otherwise, so a sink must copy whatever it keeps.
                    if (samples.length < count) {
                        samples = new float[count];
                    }
                    if (encoding == PCM_FLOAT) {
                        data.asFloatBuffer().get(samples, 0, count);
                    } else {
                        for (int i = 0; i < count; i++) {
                            // Dividing by 32768 puts 16-bit values in -1..1, with -32768 becoming
                            // exactly -1.
                            samples[i] = data.getShort(i * 2) / 32768.0f;
                        }
                    }
                    // This is the part of the buffer inside the range. For example, decoded
                    // 100000, 1024 frames and startFrame 100500 give from 100500 and to 101024, so
                    // 524 frames go out after 500 are skipped.
                    long from = Math.max(decoded, startFrame);
                    long to = Math.min(decoded + frames, endFrame);
                    if (to > from) {
                        if (!formatSent) {
                            formatSent = true;
                            long total = 0L;
                            if (durationUs > 0L) {
                                long all = durationUs * rate / 1_000_000L;
                                // The range length, cut at the file's end: a 10 s file at 44100 Hz
                                // with startFrame 44100 and no end gives 441000 - 44100 = 396900.
                                // Without a duration, the total stays 0.
                                total = Math.max(0L, Math.min(all, endFrame) - startFrame);
                            }
                            onFormat.invoke(rate, channels, total);
                        }
                        // Frames before startFrame are dropped by moving the wanted frames to the
                        // front of the array, since the sink reads from index 0.
                        int skip = (int) (from - decoded);
                        if (skip > 0) {
                            System.arraycopy(samples, skip * channels, samples, 0, (int) (to - from) * channels);
                        }
                        sink.invoke(samples, (int) (to - from));
                    }
                    // Counts every frame the decoder gave, in the range or not, so decoded keeps
                    // tracking the position in the file.
                    decoded += frames;
                }
                // Every dequeued output buffer goes back to the codec, empty ones included, before
                // the exit test.
                codec.releaseOutputBuffer(out, false);
                // Stops at the decoder's end flag or as soon as the range end is reached, without
                // decoding the rest of the file.
                if (end || decoded >= endFrame) {
                    return;
                }
            }
        } finally {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (RuntimeException ignored) {
                    // Already stopped or failed; release below frees it either way.
                }
                codec.release();
            }
            extractor.release();
        }
    }

    private static int pcmEncoding(MediaFormat format, int fallback) throws AudioReadException {
        // Only 16-bit and float PCM are handled; any other encoding fails with a readable message
        // rather than being read wrongly.
        int encoding = format.containsKey(MediaFormat.KEY_PCM_ENCODING) ? format.getInteger(MediaFormat.KEY_PCM_ENCODING) : fallback;
        if (encoding != PCM_16BIT && encoding != PCM_FLOAT) {
            throw new AudioReadException("This file's samples can't be read (PCM encoding " + encoding + ").");
        }
        return encoding;
    }
}
