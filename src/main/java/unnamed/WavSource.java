/*
 * Streams the frames of a fixed-layout 16-bit WAV in blocks. The 44-byte header is read and
 * checked, and the start frame is derived from startMs. onFormat is told the rate, the channel
 * count and the frames left; then blocks of up to BLOCK_FRAMES frames are turned into floats and
 * passed to sink until the data ends or isCancelled answers true.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a 16-bit PCM WAV file the app wrote itself (the reversed copy for playing backwards) from
 * startMs on. It needs no media extractor: the layout is the one WavFileWriter writes.
 */
public final class WavSource implements AudioSource {
    static final int BLOCK_FRAMES = 4096;

    public final File file;
    public final long startMs;

    public WavSource(File file, long startMs) {
        this.file = file;
        this.startMs = startMs;
    }

    @Override
    public void process(Function3 onFormat, Function2 sink, Function0 isCancelled) throws IOException, AudioReadException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            // The 44-byte header WavFileWriter writes: channels at 22, the rate at 24, the data's size
            // at 40, the data after it.
            byte[] head = new byte[44];
            if (in.length() < head.length) {
                throw new AudioReadException("This file has no sound.");
            }
            in.readFully(head);
            ByteBuffer header = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
            // Besides the magic word at offset 0, only format 1 (integer PCM) with 16 bits per
            // sample is accepted; the channel count is not limited here.
            if (header.getInt(0) != 0x46464952 || header.getShort(20) != 1 || header.getShort(34) != 16) {
                throw new AudioReadException("This file's samples can't be read.");
            }
            int channels = header.getShort(22);
            int rate = header.getInt(24);
            long dataStart = head.length;
            // The size field is read as unsigned and clamped to the bytes the file really holds,
            // so an oversized field cannot send readFully past the end.
            long dataBytes = Math.min(header.getInt(40) & 0xFFFFFFFFL, in.length() - dataStart);
            if (rate <= 0 || channels <= 0) {
                throw new AudioReadException("This file has no sound.");
            }
            int frameBytes = 2 * channels;
            long total = dataBytes / frameBytes;
            // For example, startMs 1500 at 8000 Hz gives frame 12000; a start at or past the end
            // leaves nothing, and then onFormat is never called.
            long first = Math.min(total, Math.max(0L, startMs) * rate / 1000L);
            if (total - first <= 0) {
                return;
            }
            onFormat.invoke(rate, channels, total - first);
            in.seek(dataStart + first * frameBytes);
            byte[] bytes = new byte[BLOCK_FRAMES * frameBytes];
            float[] samples = new float[BLOCK_FRAMES * channels];
            for (long left = total - first; left > 0; ) {
                if ((Boolean) isCancelled.invoke()) {
                    return;
                }
                int frames = (int) Math.min(BLOCK_FRAMES, left);
                in.readFully(bytes, 0, frames * frameBytes);
                for (int i = 0; i < frames * channels; i++) {
                    // Little-endian byte pair into a signed short, scaled so that −32768 becomes
                    // −1.0.
                    samples[i] = (short) ((bytes[2 * i] & 0xFF) | (bytes[2 * i + 1] << 8)) / 32768f;
                }
                // The same samples array is refilled for every block, so its contents hold only
                // until sink returns.
                sink.invoke(samples, frames);
                left -= frames;
            }
        }
    }
}
