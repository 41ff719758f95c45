package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class BufferedFileWriter {
    public final RandomAccessFile file;
    public final byte[] buffer;
    public int bufferedLength;
    public long filePosition;

    /**
     * Truncates any existing file, so earlier content is lost. The buffer holds 262,144 bytes.
     */
    public BufferedFileWriter(File path) {
        try {
            RandomAccessFile file = new RandomAccessFile(path, "rw");
            file.setLength(0L);
            this.file = file;
            buffer = new byte[256 * 1024];
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * An empty buffer does nothing. Otherwise the data is written at filePosition, which then
     * moves forward.
     */
    public void flush() throws IOException {
        if (bufferedLength == 0) {
            return;
        }
        final RandomAccessFile file = this.file;
        file.seek(filePosition);
        file.write(buffer, 0, bufferedLength);
        filePosition += bufferedLength;
        bufferedLength = 0;
    }

    /**
     * A null array throws here. Bytes are taken from offset 0, and len must not exceed data.length.
     */
    public void write(byte[] data, int len) {
        try {
            data.getClass();
            // Flushing first keeps the bytes in order: with 200 KiB buffered, a 100 KiB write
            // flushes those 200 KiB before copying.
            if (len > buffer.length - bufferedLength) {
                flush();
            }
            // Data larger than the buffer goes straight to the file
            if (len > buffer.length) {
                // No seek is done, since every earlier write leaves the file pointer at
                // filePosition.
                file.write(data, 0, len);
                filePosition += len;
                return;
            }
            System.arraycopy(data, 0, buffer, bufferedLength, len);
            bufferedLength += len;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
