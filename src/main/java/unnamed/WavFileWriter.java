/*
 * Writes 16-bit PCM WAV data. The constructor writes a 44-byte header with a zero data length at
 * the current position. writeSamples converts float samples to little-endian 16-bit values and
 * appends them. finish must be called last to rewrite the header with the real length; otherwise
 * the file keeps a zero-length header.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class WavFileWriter implements PcmEncoder {

  public final long dataStart;
  public long bytesWritten;
  public final BufferedFileWriter file;
  public final int sampleRate;
  public final int channelCount;
  public byte[] buffer;

  public WavFileWriter(BufferedFileWriter file, int sampleRate, int channels) {
    this.file = file;
    this.sampleRate = sampleRate;
    this.channelCount = channels;
    // Records where the header starts, counting bytes still buffered, so that finish can seek back
    // and overwrite it.
    this.dataStart = file.filePosition + file.bufferedLength;
    this.buffer = new byte[0];
    file.write(buildHeader(0), 44);
  }

  @Override
  public void finish() throws IOException {
    byte[] wavHeader = buildHeader(bytesWritten);
    BufferedFileWriter file = this.file;
    
    // Buffered samples must reach the file before the header is overwritten directly through the
    // RandomAccessFile; the last seek restores the position for later writes.
    file.flush();
    
    RandomAccessFile randomAccessFile = file.file;
    randomAccessFile.seek(dataStart);
    randomAccessFile.write(wavHeader);
    randomAccessFile.seek(file.filePosition);
  }

  @Override
  public void writeSamples(float[] samples, int frameCount) {
    samples.getClass();

    int totalSamples = frameCount * channelCount;
    // The buffer only grows and holds two bytes per sample, so 512 stereo frames need 2048 bytes.
    if(buffer.length < totalSamples * 2)
      buffer = new byte[totalSamples * 2];

    float[] input = samples;

    for(int i = 0; i < totalSamples; i++) {
      int sample = AudioMath.toPcm16(input[i]);
      buffer[i * 2] = (byte) sample;
      buffer[i * 2 + 1] = (byte) (sample >> 8);
    }

    byte[] sampleData = buffer;
    int sampleDataLength = totalSamples * 2;
    this.file.write(sampleData, sampleDataLength);
    this.bytesWritten += sampleDataLength;
  }

  public byte[] buildHeader(long dataLength) {
    // Keeps the RIFF chunk size (36 + data length) within 32 bits.
    long clampedLength = MathUtil.clamp(dataLength, 0L, 4294967259L);
    byte[] header = new byte[44];
    IntHolder offset = new IntHolder();
    writeAscii(header, offset, "RIFF");
    writeInt(header, offset, 36 + clampedLength);
    writeAscii(header, offset, "WAVE");
    writeAscii(header, offset, "fmt ");
    writeInt(header, offset, 16);
    writeShort(header, offset, 1);
    writeShort(header, offset, channelCount);
    writeInt(header, offset, sampleRate);
    // At 44100 Hz in stereo, the byte rate is 44100 * 2 * 2 = 176400; the long cast keeps the
    // product from overflowing int.
    writeInt(header, offset, (long) sampleRate * channelCount * 2);
    writeShort(header, offset, channelCount * 2);
    writeShort(header, offset, 16);
    writeAscii(header, offset, "data");
    writeInt(header, offset, clampedLength);
    return header;
  }

  /**
   * Writes the low 4 bytes little-endian and advances offset.value.
   */
  public static void writeInt(byte[] buffer, IntHolder offset, long value) {
    for(int i = 0; i < 4; i++) {
      buffer[offset.value++] = (byte) (value >> (i * 8));
    }
  }

  public static void writeShort(byte[] buffer, IntHolder offset, int value) {
    for(int i = 0; i < 2; i++) {
      buffer[offset.value++] = (byte) (value >> (i * 8));
    }
  }

  public static final void writeAscii(byte[] buffer, IntHolder offset, String text) {
    for(int i = 0; i < text.length();) {
      char ch = text.charAt(i);
      buffer[offset.value++] = (byte) ch;
      i++;
    }
  }
}
