package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads a 16-bit PCM WAV file the app wrote itself (the reversed copy for playing backwards) from
 * startMs on. It needs no media extractor: the format is the one WavFileWriter and
 * PlaybackController.wavHeader lay out.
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
    public void process(dp0 onFormat, cp0 sink, mo0 isCancelled) throws IOException, AudioReadException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            int rate = 0;
            int channels = 0;
            long dataStart = -1L;
            long dataBytes = 0L;
            byte[] head = new byte[12];
            in.readFully(head);
            if (head[0] != 'R' || head[1] != 'I' || head[2] != 'F' || head[3] != 'F') {
                throw new AudioReadException("This file can't be opened.");
            }
            byte[] chunk = new byte[8];
            while (dataStart < 0 && in.getFilePointer() + 8 <= in.length()) {
                in.readFully(chunk);
                long size = littleEndian(chunk, 4, 4);
                String id = new String(chunk, 0, 4, java.nio.charset.StandardCharsets.US_ASCII);
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[(int) Math.min(size, 64)];
                    in.readFully(fmt);
                    if (littleEndian(fmt, 0, 2) != 1 || littleEndian(fmt, 14, 2) != 16) {
                        throw new AudioReadException("This file's samples can't be read.");
                    }
                    channels = (int) littleEndian(fmt, 2, 2);
                    rate = (int) littleEndian(fmt, 4, 4);
                    in.seek(in.getFilePointer() - fmt.length + size + (size & 1));
                } else if (id.equals("data")) {
                    dataStart = in.getFilePointer();
                    dataBytes = Math.min(size, in.length() - dataStart);
                } else {
                    in.seek(in.getFilePointer() + size + (size & 1));
                }
            }
            if (dataStart < 0 || rate <= 0 || channels <= 0) {
                throw new AudioReadException("This file has no sound.");
            }
            int frameBytes = 2 * channels;
            long total = dataBytes / frameBytes;
            long first = Math.min(total, Math.max(0L, startMs) * rate / 1000L);
            if (total - first <= 0) {
                return;
            }
            onFormat.g(rate, channels, total - first);
            in.seek(dataStart + first * frameBytes);
            byte[] bytes = new byte[BLOCK_FRAMES * frameBytes];
            float[] samples = new float[BLOCK_FRAMES * channels];
            for (long left = total - first; left > 0; ) {
                if ((Boolean) isCancelled.a()) {
                    return;
                }
                int frames = (int) Math.min(BLOCK_FRAMES, left);
                in.readFully(bytes, 0, frames * frameBytes);
                for (int i = 0; i < frames * channels; i++) {
                    samples[i] = (short) ((bytes[2 * i] & 0xFF) | (bytes[2 * i + 1] << 8)) / 32768f;
                }
                sink.i(samples, frames);
                left -= frames;
            }
        }
    }

    static long littleEndian(byte[] data, int offset, int length) {
        long value = 0L;
        for (int i = length - 1; i >= 0; i--) {
            value = value << 8 | (data[offset + i] & 0xFF);
        }
        return value;
    }
}
