/*
 * Collects float samples into 16-bit blocks, one array per channel, and writes each full block as
 * one FLAC frame. writeSamples fills block, and writeFrame adds the samples to the MD5, builds the
 * frame in the shared BitWriter and updates the size and sample counters that header reads. The
 * constructor writes a placeholder header at headerStart, and finish writes the partial last block
 * and then overwrites that header in place. finish must come last, and it flushes out itself
 * before seeking in the file behind it.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * FLAC writer, 16 bits per sample. The file is "fLaC", a STREAMINFO block (rewritten at finish with
 * the frame sizes, total samples and MD5), then frames of 4096 samples per channel. Each channel
 * of a frame is a CONSTANT subframe when all samples are equal, else the cheaper of VERBATIM and
 * the best FIXED predictor (order 0-4) with partitioned Rice residuals. Channels are coded
 * independently.
 */
public final class LosslessWriter implements PcmEncoder {
    /**
     * Samples per channel in a full frame, also written as both the minimum and the maximum block
     * size in STREAMINFO.
     */
    public static final int BLOCK_SIZE = 4096;
    private static final int MAX_PARTITION_ORDER = 6;

    public final BufferedFileWriter out;
    public final int sampleRate;
    public final int channels;
    public final long headerStart;
    /**
     * block[channel][i] holds sample i of the current frame; blockFill counts the filled
     * positions, the same for all channels.
     */
    public final int[][] block;
    public int blockFill;
    public long frameNumber;
    public long totalSamples;
    /**
     * Starts at MAX_VALUE so Math.min picks the first frame's size; header writes 0 while no frame
     * exists.
     */
    public int minFrameBytes = Integer.MAX_VALUE;
    public int maxFrameBytes;
    public final MessageDigest md5;
    /**
     * Reused for every frame and reset at the start of writeFrame.
     */
    public final BitWriter bits = new BitWriter(1 << 16);
    /**
     * Residuals of the channel being coded, indexed from its first predicted sample; shared by
     * writeSubframe and bestRice.
     */
    private final int[] residual = new int[BLOCK_SIZE];
    /**
     * Room for one full frame of interleaved 16-bit samples, the input to the MD5.
     */
    private final byte[] pcmBytes;

    public LosslessWriter(BufferedFileWriter out, int sampleRate, int channels) {
        // The channel count is stored as channels - 1 in 3 bits, so 1 to 8 is the whole range.
        if (channels < 1 || channels > 8) {
            throw new IllegalArgumentException("FLAC takes 1 to 8 channels");
        }
        if (sampleRate < 1 || sampleRate > 655350) {
            throw new IllegalArgumentException("Unsupported FLAC sample rate");
        }
        this.out = out;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.block = new int[channels][BLOCK_SIZE];
        this.pcmBytes = new byte[BLOCK_SIZE * channels * 2];
        try {
            this.md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // Counts buffered bytes too, like WavFileWriter, so finish can seek back to the header.
        this.headerStart = out.filePosition + out.bufferedLength;
        byte[] header = header();
        // Placeholder with zero sizes, counts and digest, overwritten by finish.
        out.write(header, header.length);
    }

    @Override
    public void writeSamples(float[] samples, int frames) {
        for (int f = 0; f < frames; f++) {
            for (int ch = 0; ch < channels; ch++) {
                // The input is interleaved: frame f, channel ch is samples[f * channels + ch], so
                // the right channel of stereo frame 2 is index 5.
                block[ch][blockFill] = AudioMath.toPcm16(samples[f * channels + ch]);
            }
            blockFill++;
            // A full block is written as soon as it fills, so blockFill is below BLOCK_SIZE
            // between calls.
            if (blockFill == BLOCK_SIZE) {
                writeFrame();
            }
        }
    }

    @Override
    public void finish() throws IOException {
        // A leftover partial block, say 1000 samples, becomes a shorter final frame.
        if (blockFill > 0) {
            writeFrame();
        }
        byte[] header = header();
        // The buffered bytes must reach the file before seeking in it directly.
        out.flush();
        RandomAccessFile file = out.file;
        file.seek(headerStart);
        file.write(header);
        // Back to the end so later writes, if any, follow the data.
        file.seek(out.filePosition);
    }

    /** "fLaC" and the STREAMINFO block with what is known so far. */
    public byte[] header() {
        BitWriter w = new BitWriter(42);
        w.write(0x664C6143, 32);
        // Last metadata block, type 0 (STREAMINFO), 34 bytes.
        w.write(1, 1);
        w.write(0, 7);
        w.write(34, 24);
        w.write(BLOCK_SIZE, 16);
        w.write(BLOCK_SIZE, 16);
        // While no frame has been written, the minimum is given as 0 rather than MAX_VALUE.
        w.write(maxFrameBytes == 0 ? 0 : minFrameBytes, 24);
        w.write(maxFrameBytes, 24);
        w.write(sampleRate, 20);
        w.write(channels - 1, 3);
        w.write(15, 5);
        // The total sample count is 36 bits: the top 4 bits, then the low 32, so 2^32 + 5 writes 1
        // and then 5.
        w.write((int) (totalSamples >>> 32), 4);
        w.write((int) totalSamples, 32);
        // The digest of the whole stream is only known at the end; until then it is zero (unknown).
        byte[] digest = totalSamples > 0 && maxFrameBytes > 0 ? md5Snapshot() : new byte[16];
        for (byte b : digest) {
            w.write(b & 0xFF, 8);
        }
        return java.util.Arrays.copyOf(w.buffer, w.length);
    }

    private byte[] md5Snapshot() {
        try {
            // Digests a clone, so md5 itself is not reset and keeps taking frames.
            return ((MessageDigest) md5.clone()).digest();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeFrame() {
        // Samples per channel in this frame: BLOCK_SIZE, except possibly for the last frame.
        int n = blockFill;
        // The MD5 covers the samples as interleaved signed 16-bit little-endian bytes.
        int p = 0;
        for (int i = 0; i < n; i++) {
            for (int ch = 0; ch < channels; ch++) {
                int s = block[ch][i];
                pcmBytes[p++] = (byte) s;
                // Low byte first, so -2 (0xFFFE) is written as FE FF.
                pcmBytes[p++] = (byte) (s >> 8);
            }
        }
        md5.update(pcmBytes, 0, p);

        BitWriter w = bits;
        // Each frame starts at byte 0 of the shared writer, so both CRCs cover this frame only.
        w.length = 0;
        w.accumulator = 0;
        w.bitCount = 0;
        w.write(0x3FFE, 14);
        w.write(0, 1);
        // Fixed block size; a shorter last block is given explicitly as 16 bits after the number.
        w.write(0, 1);
        w.write(n == BLOCK_SIZE ? 12 : 7, 4);
        // Sample rate and size: rate from STREAMINFO, 16 bits per sample.
        w.write(0, 4);
        w.write(channels - 1, 4);
        w.write(4, 3);
        w.write(0, 1);
        // Frames are numbered from 0 by the frame counter, to suit the fixed block size set above.
        writeUtf8(w, frameNumber);
        if (n != BLOCK_SIZE) {
            w.write(n - 1, 16);
        }
        // CRC-8 over the header bytes so far; the header ends on a byte boundary here, so w.length
        // counts all of it.
        w.write(crc8(w.buffer, w.length), 8);
        for (int ch = 0; ch < channels; ch++) {
            writeSubframe(w, block[ch], n);
        }
        // Subframes can end at any bit, so padding to a byte boundary comes before the CRC-16.
        if (w.bitCount > 0) {
            w.write(0, 8 - w.bitCount);
        }
        // The CRC-16 covers the whole frame, the header and its CRC-8 included.
        w.write(crc16(w.buffer, w.length), 16);
        out.write(w.buffer, w.length);
        minFrameBytes = Math.min(minFrameBytes, w.length);
        maxFrameBytes = Math.max(maxFrameBytes, w.length);
        frameNumber++;
        totalSamples += n;
        blockFill = 0;
    }

    private void writeSubframe(BitWriter w, int[] x, int n) {
        boolean constant = true;
        // Compares with x[0] from index 1 and stops at the first difference.
        for (int i = 1; i < n && constant; i++) {
            constant = x[i] == x[0];
        }
        if (constant) {
            // A CONSTANT subframe: its header byte, then the one value in 16 bits.
            w.write(0, 8);
            w.write(x[0], 16);
            return;
        }
        // Picks the fixed order with the smallest sum of absolute residuals.
        int bestOrder = 0;
        long bestSum = Long.MAX_VALUE;
        // The order is capped at n - 1 so at least one residual exists; n = 3 tries orders 0 to 2.
        for (int order = 0; order <= Math.min(4, n - 1); order++) {
            long sum = 0;
            for (int i = order; i < n; i++) {
                // The sum is a long because an order-4 error can reach 16 * 32768 = 524288 in
                // size, and 4096 of those reach 2^31, beyond int.
                sum += Math.abs(predictionError(x, i, order));
            }
            if (sum < bestSum) {
                bestSum = sum;
                bestOrder = order;
            }
        }
        int order = bestOrder;
        for (int i = order; i < n; i++) {
            residual[i - order] = predictionError(x, i, order);
        }
        int count = n - order;
        // Chooses the partition order and Rice parameters by exact bit counts.
        int bestPartitionOrder = 0;
        long bestBits = Long.MAX_VALUE;
        for (int po = 0; po <= MAX_PARTITION_ORDER; po++) {
            // Stops once n is not divisible by 2^po or a partition would be no longer than the
            // warm-up. n = 1000 allows po up to 3, because 1000 / 16 is not whole.
            if ((n & ((1 << po) - 1)) != 0 || (n >> po) <= order) {
                break;
            }
            long bitsUsed = 0;
            for (int part = 0; part < (1 << po); part++) {
                // Each partition costs 4 bits for its Rice parameter plus its coded residuals.
                bitsUsed += 4 + bestRice(partitionStart(part, n, po, order), partitionEnd(part, n, po, order))[1];
            }
            if (bitsUsed < bestBits) {
                bestBits = bitsUsed;
                bestPartitionOrder = po;
            }
        }
        // Counts the subframe header, 16 bits per warm-up sample, 2 bits of coding method, 4 bits
        // of partition order and the residuals, and compares that with verbatim's header plus n
        // 16-bit samples.
        long fixedBits = 8 + (long) order * 16 + 6 + bestBits;
        if (fixedBits >= 8 + (long) n * 16) {
            // Noise that does not compress: verbatim is smaller.
            w.write(1 << 1, 8);
            for (int i = 0; i < n; i++) {
                w.write(x[i], 16);
            }
            return;
        }
        // The FIXED type with the order in its low bits, shifted left past a zero wasted-bits
        // flag.
        w.write((8 | order) << 1, 8);
        for (int i = 0; i < order; i++) {
            w.write(x[i], 16);
        }
        // Coding method 0: Rice with 4-bit parameters.
        w.write(0, 2);
        w.write(bestPartitionOrder, 4);
        for (int part = 0; part < (1 << bestPartitionOrder); part++) {
            int from = partitionStart(part, n, bestPartitionOrder, order);
            int to = partitionEnd(part, n, bestPartitionOrder, order);
            int k = (int) bestRice(from, to)[0];
            w.write(k, 4);
            for (int i = from; i < to; i++) {
                int r = residual[i];
                // Zigzag mapping: 0, -1, 1, -2 become 0, 1, 2, 3, so small values of either sign
                // give short codes.
                int u = (r << 1) ^ (r >> 31);
                int q = u >>> k;
                // Splits long unary runs so the final write(1, q + 1) is at most 32 bits; q = 70
                // writes 32 zeros, 32 zeros, then 6 zeros and the stop bit.
                while (q >= 32) {
                    w.write(0, 32);
                    q -= 32;
                }
                // q zeros and the stop bit, then the k low bits.
                w.write(1, q + 1);
                if (k > 0) {
                    w.write(u & ((1 << k) - 1), k);
                }
            }
        }
    }

    // Residual indices (into residual[], which starts at sample `order`) of one partition.
    private static int partitionStart(int part, int n, int po, int order) {
        // Partition 0 is shorter by order because the first order samples are warm-up, not
        // residuals. With n = 4096, po = 2 and order = 2, partition 0 is [0, 1022) and partition 1
        // is [1022, 2046).
        return part == 0 ? 0 : part * (n >> po) - order;
    }

    private static int partitionEnd(int part, int n, int po, int order) {
        return (part + 1) * (n >> po) - order;
    }

    /** {parameter, bits} of the cheapest Rice parameter (0-14) for residual[from, to). */
    private long[] bestRice(int from, int to) {
        long bestBits = Long.MAX_VALUE;
        int bestK = 0;
        for (int k = 0; k <= 14; k++) {
            // Every value costs k low bits plus a stop bit; the unary quotients are added below.
            long b = (long) (to - from) * (k + 1);
            // The loop stops once b reaches the best so far, which cuts expensive values of k
            // short.
            for (int i = from; i < to && b < bestBits; i++) {
                int r = residual[i];
                // The same zigzag mapping as the writer, so the count is exact.
                b += ((r << 1) ^ (r >> 31)) >>> k;
            }
            if (b < bestBits) {
                bestBits = b;
                bestK = k;
            }
        }
        return new long[]{bestK, bestBits};
    }

    /**
     * Fixed predictors of order 0 to 4; order 2 on 10, 20, 30 predicts the 30 exactly, giving
     * error 0.
     */
    private static int predictionError(int[] x, int i, int order) {
        switch (order) {
            case 0:
                return x[i];
            case 1:
                return x[i] - x[i - 1];
            case 2:
                return x[i] - 2 * x[i - 1] + x[i - 2];
            case 3:
                return x[i] - 3 * x[i - 1] + 3 * x[i - 2] - x[i - 3];
            default:
                return x[i] - 4 * x[i - 1] + 6 * x[i - 2] - 4 * x[i - 3] + x[i - 4];
        }
    }

    // The frame number in FLAC's UTF-8-like variable-length form.
    private static void writeUtf8(BitWriter w, long value) {
        // Below 128, one byte holds the value, as in ASCII.
        if (value < 0x80) {
            w.write((int) value, 8);
            return;
        }
        int bytes = 2;
        // Adds bytes until the value fits: n bytes carry 5n + 1 bits, so 2 bytes hold up to 11
        // bits (2047).
        while (bytes < 7 && value >= (1L << (5 * bytes + 1))) {
            bytes++;
        }
        int firstBits = 7 - bytes;
        // The lead byte is bytes one-bits followed by a zero: bytes = 2 gives 0xC0, and bytes = 3
        // gives 0xE0.
        int lead = (0xFF00 >> bytes) & 0xFF;
        w.write(lead | (int) (value >>> (6 * (bytes - 1))) & ((1 << firstBits) - 1), 8);
        for (int i = bytes - 2; i >= 0; i--) {
            // Each continuation byte carries 6 bits after a 10 prefix.
            w.write(0x80 | (int) (value >>> (6 * i)) & 0x3F, 8);
        }
    }

    /**
     * CRC-8 with polynomial 0x07, starting at 0, most significant bit first, as used for FLAC
     * frame headers.
     */
    static int crc8(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }

    /**
     * CRC-16 with polynomial 0x8005, starting at 0, most significant bit first, over the whole
     * frame.
     */
    static int crc16(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x8005) & 0xFFFF : (crc << 1) & 0xFFFF;
            }
        }
        return crc;
    }
}
