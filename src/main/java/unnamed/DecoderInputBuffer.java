/*
 * Holds one unit of decoder input: the sample bytes with their timestamp, flags, crypto info and
 * optional supplemental bytes. ensureSpaceForWrite grows the data buffer through createByteBuffer,
 * whose allocation mode chooses heap, direct, or no growth. clear resets the object for reuse, and
 * flipBuffers readies both buffers for reading.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderInputBuffer {

  static {
    NativeLibs.loadLibrary("media3.decoder");
  }

  public int flags;

  public ByteBuffer data;
  public long timeUs;
  public CryptoInfo cryptoInfo;

  public ByteBuffer supplementalData;

  public boolean decodeOnly;

  public final FormatHolder formatHolder;

  public final byte allocationMode;

  public DecoderInputBuffer(int allocationMode) {
    this.formatHolder = new FormatHolder();
    this.allocationMode = (byte) allocationMode;
  }

  public void clear() {
    flags = 0;
    if (data != null) {
      ((Buffer) data).clear();
    }
    if (supplementalData != null) {
      ((Buffer) supplementalData).clear();
    }
    decodeOnly = false;
  }

  /**
   * True only when every bit of flag is set, so a flag of 0 always matches.
   */
  public final boolean hasFlag(int flag) {
    return (flags & flag) == flag;
  }

  public final void ensureSpaceForWrite(int length) {
    if (this.data == null) {
      this.data = createByteBuffer(length);
    } else {
      var capacity = this.data.capacity();
      var position = this.data.position();
      var requiredCapacity = position + length;
      // Grows only when position plus length exceeds capacity. For example, capacity 100, position
      // 80 and length 30 ask for 110 bytes. The bytes already written are copied over, and the
      // byte order is kept.
      if (capacity >= requiredCapacity) {
        this.data = this.data;
      } else {
        var newData = createByteBuffer(requiredCapacity);
        newData.order(this.data.order());

        if (position > 0) {
          ((Buffer) this.data).flip();
          newData.put(this.data);
        }

        this.data = newData;
      }
    }
  }

  public final ByteBuffer createByteBuffer(int length) {
    // Mode 1 allocates on the heap and mode 2 allocates directly. Any other mode throws instead of
    // growing.
    if (this.allocationMode == 1) {
      return ByteBuffer.allocate(length);
    } else if (this.allocationMode == 2) {
      return ByteBuffer.allocateDirect(length);
    } else {
      var currentCapacity = this.data == null ? 0 : this.data.capacity();
      throw new BufferTooSmallException(StringUtil.concat("Buffer too small (", currentCapacity, " < ", length, ")"));
    }
  }

  public final void flipBuffers() {
    if (this.data != null) {
      ((Buffer) this.data).flip();
    }
    if (this.supplementalData != null) {
      ((Buffer) this.supplementalData).flip();
    }
  }
}
