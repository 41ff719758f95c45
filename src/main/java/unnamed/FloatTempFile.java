/*
 * Spools interleaved float samples to a temporary file so a later pass can read them back from any
 * frame. write packs floats into a 1 MiB native-order buffer, and drain appends that buffer to the
 * end of the file whenever it fills. read drains first so everything written is on disk, then
 * reads from byte offset frame × channels × 4. frames counts the frames written, and close
 * releases the file and deletes it.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * Interleaved float frames in a temporary file, for the passes that need the whole stream first
 * (reverse, normalize, cutting into equal parts). Written in order, read back at any position;
 * close() deletes it.
 */
public final class FloatTempFile implements Closeable {
    public final int channels;
    public final File file;
    public final RandomAccessFile raf;
    public final FileChannel channel;
    public long frames;
    private final ByteBuffer pending;

    public FloatTempFile(int channels) throws IOException {
        this.channels = channels;
        // java.io.tmpdir is the app's cache folder on Android.
        this.file = File.createTempFile("convert", ".f32");
        this.raf = new RandomAccessFile(file, "rw");
        this.channel = raf.getChannel();
        // Native byte order is used both to write and to read, so the two always agree.
        this.pending = ByteBuffer.allocate(1 << 20).order(ByteOrder.nativeOrder());
    }

    public void write(float[] samples, int count) throws IOException {
        int n = count * channels;
        for (int i = 0; i < n; i++) {
            // Draining whenever fewer than 4 bytes remain keeps a float from being split; the 1 <<
            // 20 byte buffer holds 262144 floats per drain.
            if (pending.remaining() < 4) {
                drain();
            }
            pending.putFloat(samples[i]);
        }
        frames += count;
    }

    /** Reads `count` frames starting at frame `start` into dst. */
    public void read(long start, float[] dst, int count) throws IOException {
        drain();
        ByteBuffer bytes = ByteBuffer.allocate(count * channels * 4).order(ByteOrder.nativeOrder());
        // With 2 channels, frame 1000 starts at byte 8000; the long start keeps the product from
        // overflowing int.
        long position = start * channels * 4;
        while (bytes.hasRemaining()) {
            // A positional read leaves the channel's own position alone and advances bytes, so
            // each pass continues where the last one stopped until count frames are in.
            int got = channel.read(bytes, position + bytes.position());
            if (got < 0) {
                throw new IOException("Temporary audio file ended early");
            }
        }
        bytes.flip();
        bytes.asFloatBuffer().get(dst, 0, count * channels);
    }

    private void drain() throws IOException {
        pending.flip();
        while (pending.hasRemaining()) {
            // Each write is placed at the current end of the file, so drained blocks appear in the
            // order they were written.
            channel.write(pending, channel.size());
        }
        pending.clear();
    }

    @Override
    public void close() {
        try {
            raf.close();
        } catch (IOException ignored) {
            // Deleting below is what matters.
        }
        file.delete();
    }
}
