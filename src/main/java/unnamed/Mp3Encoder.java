/*
 * Encodes interleaved float PCM into constant-bit-rate MPEG-1 Layer III frames written to a
 * BufferedFileWriter. writeSamples collects 1152 samples per channel and then calls encodeFrame.
 * encodeFrame runs the analysis filterbank, MDCT and alias reduction for two granules, applies
 * mid/side for stereo and a low-pass cut, then binary-searches a global gain per granule through
 * quantize, chooseTable and countBits so the Huffman data fits the frame. Granule buffers,
 * quantized lines and GranuleInfo entries are scratch state that is overwritten on every trial, so
 * the last quantize call per granule must be the one that gets written. finish flushes buffered
 * audio by padding with zeros.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class Mp3Encoder implements PcmEncoder {

    public final BufferedFileWriter sink;
    public final int sampleRate;
    public final int channels;
    /**
     * Bits per second; times 144 this gives the numerator of the frame size in encodeFrame.
     */
    public final int frameBitsPerSecond;
    public final int bitRateIndex;
    public final int sampleRateIndex;
    /**
     * Boundary line indices of the scale factor bands for the chosen sample rate; entries at
     * region0Count + 1 and region0Count + region1Count + 2 serve as region ends.
     */
    public final int[] scaleFactorBands;
    /**
     * Side-information size in bytes: the side-info writes in encodeFrame total 136 bits for mono
     * and 256 for stereo, that is 17 and 32 bytes, and this is subtracted from the frame length to
     * get the data budget.
     */
    public final int sfbLimit;
    /**
     * Incoming PCM per channel, filled one column at a time up to 1152 samples (two granules of
     * 576) before each encodeFrame.
     */
    public final float[][] subbandSamples;
    /**
     * Per-channel 512-sample filterbank history with the newest samples at the front; it persists
     * across frames.
     */
    public final float[][] synthHistory;
    /**
     * Per-channel subband samples of the previous granule, used as the first half of each
     * 36-sample MDCT block.
     */
    public final float[][] granuleSamples;
    /**
     * Current granule's subband samples in subband-major order: subband i, time slot bl is at i *
     * 18 + bl.
     */
    public final float[] imdctOut;
    /**
     * Spectral lines indexed by granule, channel and line; for stereo these hold mid and side
     * after encodeFrame's stereo step.
     */
    public final float[][][] granuleOutput;
    public final float[] polyPartial;
    public final float[] imdctInput;
    /**
     * Quantized magnitudes matching granuleOutput; signs are read from granuleOutput when writing.
     */
    public final int[][][] quantized;
    public final GranuleInfo[][] granuleInfo;
    public final float[] absSpectrum;
    public final BitWriter bitWriter;
    /**
     * Spectral lines from this index up to 575 are zeroed before quantization.
     */
    public final int lowpassLine;
    /**
     * Next free column in subbandSamples, from 0 to 1151.
     */
    public int sampleIndex;
    /**
     * Running remainder of 144 * bit rate modulo the sample rate, which decides which frames get a
     * padding byte.
     */
    public int bitRemainder;

    public Mp3Encoder(BufferedFileWriter sink, int sampleRate, int channels, int kilobitsPerSecond) {
        this.sink = sink;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.frameBitsPerSecond = kilobitsPerSecond * 1000;

        // indexOf returns -1 for an unlisted rate and 0 for the leading 0 entry; both are
        // rejected, so bitRateIndex ends up between 1 and 14.
        int bitRateIndex = BIT_RATES.indexOf(kilobitsPerSecond);
        if (bitRateIndex <= 0) {
            Requirements.illegalArgument("Unsupported MP3 bit rate");
            // If the reporting call returns, throw null raises a NullPointerException, so
            // construction never continues past an invalid argument.
            throw null;
        }
        this.bitRateIndex = bitRateIndex;

        int sampleRateIndex;
        // The index order 44100, 48000, 32000 is the MPEG-1 header's sample rate order; the index
        // is written into the header as is.
        switch (sampleRate) {
            case 44100:
                sampleRateIndex = 0;
                break;
            case 48000:
                sampleRateIndex = 1;
                break;
            case 32000:
                sampleRateIndex = 2;
                break;
            default:
                ErrorReporter.report("MP3 needs 32, 44.1 or 48 kHz");
                throw null;
        }
        this.sampleRateIndex = sampleRateIndex;

        switch (sampleRateIndex) {
            case 0:
                scaleFactorBands = Mp3Tables.SFB_44100;
                break;
            case 1:
                scaleFactorBands = Mp3Tables.SFB_48000;
                break;
            default:
                scaleFactorBands = Mp3Tables.SFB_32000;
                break;
        }
        sfbLimit = channels == 1 ? 17 : 32;

        subbandSamples = new float[channels][];
        for (int c = 0; c < channels; c++) {
            subbandSamples[c] = new float[1152];
        }
        synthHistory = new float[this.channels][];
        for (int c = 0; c < this.channels; c++) {
            synthHistory[c] = new float[512];
        }
        granuleSamples = new float[this.channels][];
        for (int c = 0; c < this.channels; c++) {
            granuleSamples[c] = new float[576];
        }
        imdctOut = new float[576];
        granuleOutput = new float[2][][];
        for (int g = 0; g < 2; g++) {
            granuleOutput[g] = new float[this.channels][];
            for (int c = 0; c < this.channels; c++) {
                granuleOutput[g][c] = new float[576];
            }
        }
        polyPartial = new float[64];
        imdctInput = new float[36];
        quantized = new int[2][][];
        for (int g = 0; g < 2; g++) {
            quantized[g] = new int[this.channels][];
            for (int c = 0; c < this.channels; c++) {
                quantized[g][c] = new int[576];
            }
        }
        granuleInfo = new GranuleInfo[2][];
        for (int g = 0; g < 2; g++) {
            granuleInfo[g] = new GranuleInfo[this.channels];
            for (int c = 0; c < this.channels; c++) {
                granuleInfo[g][c] = new GranuleInfo();
            }
        }
        absSpectrum = new float[576];
        bitWriter = new BitWriter(4096);

        // The channel count is checked only after the buffers have been sized with it; only 1 or 2
        // pass.
        if (!(1 <= channels && channels < 3)) {
            Requirements.illegalArgument("Failed requirement.");
            throw null;
        }
        // Stereo shares the bit rate between two channels, so the cutoff is picked as for a rate
        // of kbps / 1.6; for example, 128 kbps stereo maps to 80 and gets 16500 Hz.
        double effectiveBitRate = channels == 2
                ? kilobitsPerSecond / 1.6
                : kilobitsPerSecond;
        double cutoff;
        if (effectiveBitRate < 48) {
            cutoff = 10000;
        } else if (effectiveBitRate < 64) {
            cutoff = 13000;
        } else if (effectiveBitRate < 80) {
            cutoff = 15000;
        } else if (effectiveBitRate < 100) {
            cutoff = 16500;
        } else if (effectiveBitRate < 128) {
            cutoff = 18000;
        } else if (effectiveBitRate < 160) {
            cutoff = 19000;
        } else {
            cutoff = 20000;
        }
        // Maps the cutoff onto 576 lines spanning 0 to Nyquist: at 44.1 kHz, 16500 / 22050 * 576
        // gives 431, and 128 kbps mono (cutoff 19000) gives 496; the min keeps the index within
        // the granule.
        lowpassLine = Math.min(576, (int) (cutoff / (this.sampleRate / 2.0) * 576));
    }

    @Override
    public final void writeSamples(float[] samples, int frameCount) {
        int i;
        i = 0;
        while (i < frameCount) {
            int c = 0;
            while (c < channels) {
                subbandSamples[c][sampleIndex] = samples[i * channels + c];
                c++;
            }
            sampleIndex++;
            if (sampleIndex == 1152) {
                encodeFrame();
                sampleIndex = 0;
            }
            i++;
        }
    }

    @Override
    public final void finish() {
        // Pushes 1728 zero samples per channel (one and a half frames) so that audio still held in
        // synthHistory and granuleSamples reaches encoded frames.
        int silence = 1728;
        while (silence > 0) {
            for (int c = 0; c < channels; c++) {
                subbandSamples[c][sampleIndex] = 0;
            }
            sampleIndex++;
            silence -= 1;
            if (sampleIndex == 1152) {
                encodeFrame();
                sampleIndex = 0;
            }
        }
        // Zero-pads any partial frame and encodes it; for example, from sampleIndex 1000 the zeros
        // complete that frame with 152, fill another with 1152 and leave 424, so this step encodes
        // a third frame.
        if (sampleIndex > 0) {
            for (int c = 0; c < channels; c++) {
                ArrayOps.fill(subbandSamples[c], 0.0f, sampleIndex, 1152);
            }
            encodeFrame();
            sampleIndex = 0;
        }
    }

    /**
     * Builds one frame from the 1152 buffered samples per channel: analysis per granule, a gain
     * search within the frame's bit budget, then header, side info and Huffman main data into
     * bitWriter, which is finally copied to sink.
     */
    public final void encodeFrame() {
        for (int g = 0; g < 2; g++) {
            for (int c = 0; c < channels; c++) {
                float[] pcm = subbandSamples[c];
                float[] spectrum = granuleOutput[g][c];
                float[] v = synthHistory[c];
                float[] s = imdctOut;
                // Each of the 18 blocks feeds 32 new samples through the polyphase filterbank and
                // yields one sample in each of the 32 subbands.
                for (int bl = 0; bl < 18; bl++) {
                    // Shifts the history back by 32 so the new block can occupy v[0..31], with the
                    // newest sample first.
                    ArrayOps.copyInto(v, v, 32, 0, 448 + 32);
                    for (int n = 0; n < 32; n++) {
                        v[31 - n] = pcm[bl * 32 + g * 576 + n];
                    }
                    // Windowing folds the 512 windowed history values into 64 partial sums, each
                    // summing every 64th value.
                    for (int i = 0; i < 64; i++) {
                        float sum = 0.0f;
                        for (int j = i; j < 512; j += 64) {
                            sum += SYNTH_WINDOW[j] * v[j];
                        }
                        polyPartial[i] = sum;
                    }
                    // Matrixing with SYNTH_COS turns the 64 partial sums into 32 subband samples.
                    for (int i = 0; i < 32; i++) {
                        float sum = 0.0f;
                        for (int j = 0; j < 64; j++) {
                            sum += SYNTH_COS[i * 64 + j] * polyPartial[j];
                        }
                        int idx = i * 18 + bl;
                        // Negates the odd time slots of odd subbands (frequency inversion) before
                        // the MDCT.
                        if ((i & 1) == 1 && (bl & 1) == 1) {
                            sum = -sum;
                        }
                        s[idx] = sum;
                    }
                }

                float[] overlap = granuleSamples[c];
                // For each subband, a sine-windowed block of the previous 18 and current 18
                // samples is transformed into 18 spectral lines at sb * 18 + i.
                for (int sb = 0; sb < 32; sb++) {
                    for (int i = 0; i < 18; i++) {
                        int outIdx = sb * 18 + i;
                        imdctInput[i] = overlap[outIdx] * SIN_WINDOW[i];
                        imdctInput[i + 18] = s[outIdx] * SIN_WINDOW[i + 18];
                    }
                    for (int i = 0; i < 18; i++) {
                        float sum = 0.0f;
                        for (int j = 0; j < 36; j++) {
                            sum += imdctInput[j] * IMDCT_COS[i * 36 + j];
                        }
                        spectrum[sb * 18 + i] = sum * IMDCT_SCALE;
                    }
                }
                // Saves this granule's subband samples into overlap for the next granule's MDCT;
                // this must come after the MDCT loop, which still reads the old overlap.
                ArrayOps.copy(s, overlap, 14);

                // Alias reduction between neighbouring subbands
                for (int sb = 1; sb < 32; sb++) {
                    // At each boundary the 8 lines below sb * 18 pair with the 8 above, mirrored
                    // outward; i = 0 pairs lines sb * 18 - 1 and sb * 18, rotated by ALIAS_CS and
                    // ALIAS_CA.
                    for (int i = 0; i < 8; i++) {
                        int li = sb * 18 - 1 - i;
                        int ui = sb * 18 + i;
                        float lv = spectrum[li];
                        float uv = spectrum[ui];
                        spectrum[li] = lv * ALIAS_CS[i] + uv * ALIAS_CA[i];
                        spectrum[ui] = uv * ALIAS_CS[i] - lv * ALIAS_CA[i];
                    }
                }
            }

            // Stereo is coded as mid/side, with left becoming (l + r) / sqrt 2 and right (l - r) /
            // sqrt 2, matching the mode extension written in the header.
            if (channels == 2) {
                float[][] spectra = granuleOutput[g];
                float[] left = spectra[0];
                float[] right = spectra[1];
                for (int i = 0; i < 576; i++) {
                    float l = left[i];
                    float r = right[i];
                    left[i] = SQRT_HALF * (l + r);
                    right[i] = SQRT_HALF * (l - r);
                }
            }

            // Zeroes the lines above the cutoff so they quantize to zero and fall into the
            // trailing zero region.
            for (int c = 0; c < channels; c++) {
                ArrayOps.fill(granuleOutput[g][c], 0.0f, lowpassLine, 576);
            }
        }

        // Frame size in bytes is 144 * bit rate / sample rate, with the remainder carried over. At
        // 128 kbps and 44100 Hz the product is 18432000, giving 417 bytes with 42300 carried, so
        // frame one is unpadded. Frame two reaches 84600 and gets 418 bytes.
        int calc144 = frameBitsPerSecond * 144;
        int frameLength = calc144 / sampleRate;
        bitRemainder = bitRemainder + calc144 % sampleRate;
        boolean padded = bitRemainder >= sampleRate;
        if (padded) {
            bitRemainder -= sampleRate;
            frameLength += 1;
        }

        // Data bits left after the 4-byte header and the side information; main data begin is
        // written as 0, so each frame's data must fit in its own length.
        int baseBits = (frameLength - 4 - sfbLimit) * 8;
        int granuleBits = 0;
        for (int g = 0; g < 2; g++) {
            int bitBudget;
            if (g == 0) {
                // The first granule gets half the budget, and the second gets whatever the first
                // did not use.
                bitBudget = baseBits / 2;
            } else {
                bitBudget = baseBits - granuleBits;
            }
            // Binary search for the smallest global gain whose bit count fits the budget
            int min = 0;
            // Larger gains shrink the quantizer scale and therefore the bit count; the smallest
            // gain that passes is kept in ans, which stays 255 if none passes.
            int max = 255;
            int ans = 255;
            while (min <= max) {
                int mid = (min + max) / 2;
                int bits = 0;
                int c;
                for (c = 0; c < channels; c++) {
                    int r = quantize(granuleOutput[g][c], quantized[g][c], granuleInfo[g][c], mid);
                    // A negative result means a line is too large to code, and more than 4095 bits
                    // cannot fit the 12-bit part23Length field; either one fails this gain.
                    if (r < 0 || r > 4095) {
                        break;
                    }
                    bits += r;
                }
                if (c == channels && bits <= bitBudget) {
                    max = mid - 1;
                    ans = mid;
                } else {
                    min = mid + 1;
                }
            }

            // Re-quantizes at the chosen gain, because the last trial of the search may have used
            // another gain and left its results in quantized and granuleInfo.
            granuleBits = 0;
            for (int c = 0; c < channels; c++) {
                int r = quantize(granuleOutput[g][c], quantized[g][c], granuleInfo[g][c], ans);
                r = Math.max(r, 0);
                granuleBits += r;
            }
        }

        // bitWriter is reused across frames, so its state is cleared before each one.
        bitWriter.length = 0;
        bitWriter.accumulator = 0L;
        bitWriter.bitCount = 0;
        // Frame header
        bitWriter.write(2047, 11);
        bitWriter.write(3, 2);
        bitWriter.write(1, 2);
        bitWriter.write(1, 1);
        bitWriter.write(bitRateIndex, 4);
        bitWriter.write(sampleRateIndex, 2);
        bitWriter.write(padded ? 1 : 0, 1);
        bitWriter.write(0, 1);
        bitWriter.write(channels == 1 ? 3 : 1, 2);
        bitWriter.write(channels == 1 ? 0 : 2, 2);
        bitWriter.write(0, 1);
        bitWriter.write(1, 1);
        bitWriter.write(0, 2);
        // Side information
        bitWriter.write(0, 9);
        bitWriter.write(0, channels == 1 ? 5 : 3);
        for (int i = 0; i < channels; i++) {
            bitWriter.write(0, 4);
        }
        // Per granule and channel: part23Length, bigValues, globalGain, zero scale factor
        // compression and window switching, three table selects, region counts, zero preflag and
        // scale factor scale, then the count1 table; 59 bits each.
        for (int g = 0; g < 2; g++) {
            for (int c = 0; c < channels; c++) {
                GranuleInfo gi = granuleInfo[g][c];
                bitWriter.write(gi.part23Length, 12);
                bitWriter.write(gi.bigValues, 9);
                bitWriter.write(gi.globalGain, 8);
                bitWriter.write(0, 4);
                bitWriter.write(0, 1);
                for (int r = 0; r < 3; r++) {
                    bitWriter.write(gi.tableSelect[r], 5);
                }
                bitWriter.write(gi.region0Count, 4);
                bitWriter.write(gi.region1Count, 3);
                bitWriter.write(0, 1);
                bitWriter.write(0, 1);
                bitWriter.write(gi.count1TableSelect, 1);
            }
        }

        // Main data: big values pairs, then count1 quadruples
        for (int g = 0; g < 2; g++) {
            for (int c = 0; c < channels; c++) {
                int[] qc = quantized[g][c];
                float[] fc = granuleOutput[g][c];
                GranuleInfo gi = granuleInfo[g][c];
                // Records the start position so the emitted bit count can be checked against the
                // part23Length that quantize computed.
                long cStart = bitWriter.position();
                int index = 0;
                int bigEnd = gi.bigValues * 2;
                // Region ends are computed exactly as quantize computed them, capped at the end of
                // the big values.
                int regionEnd0 = Math.min(scaleFactorBands[gi.region0Count + 1], bigEnd);
                int regionEnd1 = Math.min(scaleFactorBands[gi.region0Count + gi.region1Count + 2], bigEnd);
                while (index < bigEnd) {
                    int t = gi.tableSelect[index < regionEnd0 ? 0 : index < regionEnd1 ? 1 : 2];
                    // Table 0 regions hold only zeros and emit nothing, matching chooseTable's
                    // zero cost.
                    if (t != 0) {
                        final int[] codes = Mp3Tables.HUFFMAN_CODES[t];
                        final int[] lengths = Mp3Tables.HUFFMAN_LENGTHS[t];
                        int w = Mp3Tables.HUFFMAN_WIDTH[t];
                        int lb = Mp3Tables.HUFFMAN_LINBITS[t];
                        int v = qc[index];
                        int v2 = qc[index + 1];
                        // In linbits tables, values of 15 or more are coded as 15, with the excess
                        // following in linbits bits; each value's escape bits come before its sign
                        // bit, in the same order countBits counts them.
                        int idx = (lb > 0 && v >= 15 ? 15 : v) * w
                                + (lb > 0 && v2 >= 15 ? 15 : v2);
                        bitWriter.write(codes[idx], lengths[idx]);
                        if (lb > 0 && v >= 15) {
                            bitWriter.write(v - 15, lb);
                        }
                        if (v != 0) {
                            bitWriter.write(fc[index] < 0.0f ? 1 : 0, 1);
                        }
                        if (lb > 0 && v2 >= 15) {
                            bitWriter.write(v2 - 15, lb);
                        }
                        if (v2 != 0) {
                            bitWriter.write(fc[index + 1] < 0.0f ? 1 : 0, 1);
                        }
                    }
                    index += 2;
                }
                // Count1 quadruples hold values 0 or 1 and index the table as v * 8 + v2 * 4 + w *
                // 2 + x; each nonzero value is followed by a sign bit.
                final int[] count1Codes = gi.count1TableSelect == 0 ? Mp3Tables.COUNT1_A_CODES : Mp3Tables.COUNT1_B_CODES;
                final int[] count1Lengths = gi.count1TableSelect == 0 ? Mp3Tables.COUNT1_A_LENGTHS : Mp3Tables.COUNT1_B_LENGTHS;
                while (index < gi.count1End) {
                    int v = qc[index];
                    int v2 = qc[index + 1];
                    int w = qc[index + 2];
                    int x = qc[index + 3];
                    int idx = v * 8 + v2 * 4 + w * 2 + x;
                    bitWriter.write(count1Codes[idx], count1Lengths[idx]);
                    for (int i = 0; i < 4; i++) {
                        int lineIndex = index + i;
                        if (qc[lineIndex] != 0) {
                            bitWriter.write(fc[lineIndex] < 0.0f ? 1 : 0, 1);
                        }
                    }
                    index += 4;
                }
                // A mismatch abandons the frame before anything reaches sink.
                if (bitWriter.position() - cStart != gi.part23Length) {
                    ErrorReporter.report("MP3 bit count mismatch");
                    return;
                }
            }
        }

        // Fills the rest of the frame with zero bits, at most 32 per write, so the frame is
        // exactly frameLength bytes.
        long pad = (long) frameLength * 8;
        while (bitWriter.position() < pad) {
            bitWriter.write(0, (int) Math.min(32, pad - bitWriter.position()));
        }
        sink.write(bitWriter.buffer, bitWriter.length);
    }

    /**
     * Quantizes one granule's spectrum at a global gain into quant, sets the region layout and
     * table choices in gi, and returns the Huffman bit count, or -1 if a line is too large.
     */
    public final int quantize(float[] spectrum, int[] quant, GranuleInfo gi, int globalGain) {
        // Gain 210 gives a scale of 1, and each 16 steps multiply the scale by 2 to the -3; for
        // example, 226 gives 1/8.
        float scale = (float) Math.pow(2.0, (globalGain - 210) * -0.1875);
        for (int i = 0; i < 576; i++) {
            absSpectrum[i] = Math.abs(spectrum[i]);
        }
        for (int i = 0; i < 576; i++) {
            float f = absSpectrum[i];
            if (f == 0) {
                quant[i] = 0;
                continue;
            }
            // sqrt(f) * sqrt(sqrt(f)) is f to the power 0.75; adding 0.4054 before truncation
            // rounds slightly below half.
            float power = (float) Math.sqrt(f) * (float) Math.sqrt((float) Math.sqrt(f));
            float scaled = power * scale + 0.4054f;
            // Returns at once, leaving quant partly rewritten and gi's fields unchanged, so the
            // caller must quantize again before writing.
            if (scaled > 8206) {
                return -1;
            }
            quant[i] = (int) scaled;
        }
        gi.globalGain = globalGain;

        // Trims trailing zero pairs, so top stays even; for example, if the last nonzero line is
        // 9, top is 10.
        int top = 576;
        while (top > 1 && quant[top - 1] == 0 && quant[top - 2] == 0) {
            top -= 2;
        }
        int bigValueCut = top;
        while (bigValueCut > 3 && quant[bigValueCut - 1] <= 1 && quant[bigValueCut - 2] <= 1 && quant[bigValueCut - 3] <= 1 && quant[bigValueCut - 4] <= 1) {
            bigValueCut -= 4;
        }
        gi.bigValues = bigValueCut / 2;
        gi.count1End = top;

        int bits;
        // preferredBands is the first band boundary at or past the cut; the region counts from
        // REGION_TABLE are reduced until each region end lies within the big-values area.
        if (bigValueCut > 0) {
            int preferredBands = 0;
            while (scaleFactorBands[preferredBands] < bigValueCut) {
                preferredBands += 1;
            }
            int r0 = REGION_TABLE[preferredBands][0];
            while (r0 > 0 && scaleFactorBands[r0 + 1] > bigValueCut) {
                r0 -= 1;
            }
            int r1 = REGION_TABLE[preferredBands][1];
            while (r1 > 0 && scaleFactorBands[r0 + r1 + 2] > bigValueCut) {
                r1 -= 1;
            }
            gi.region0Count = r0;
            gi.region1Count = r1;
            int end0 = Math.min(scaleFactorBands[r0 + 1], bigValueCut);
            int end1 = Math.min(scaleFactorBands[r0 + r1 + 2], bigValueCut);
            bits = chooseTable(quant, 0, end0, gi, 0);
            bits += chooseTable(quant, end0, end1, gi, 1);
            bits += chooseTable(quant, end1, bigValueCut, gi, 2);
        } else {
            gi.region0Count = 0;
            gi.region1Count = 0;
            Arrays.fill(gi.tableSelect, 0);
            bits = 0;
        }

        // With values of at most 1, nonZero counts the sign bits; table A adds its code lengths
        // and table B a fixed 4 bits per quadruple, and the cheaper table is chosen.
        int bitsA = 0;
        int bitsB = 0;
        int i = bigValueCut;
        while (i < top) {
            int v = quant[i];
            int v1 = quant[i + 1];
            int v2 = quant[i + 2];
            int v3 = quant[i + 3];
            int nonZero = v + v1 + v2 + v3;
            bitsA += nonZero + Mp3Tables.COUNT1_A_LENGTHS[v * 8 + v1 * 4 + v2 * 2 + v3];
            bitsB += nonZero + 4;
            i += 4;
        }

        gi.count1TableSelect = bitsB < bitsA ? 1 : 0;
        // Only Huffman bits are counted, because no scale factors are written.
        gi.part23Length = bits + Math.min(bitsA, bitsB);
        return gi.part23Length;
    }

    /**
     * Picks the table that codes quant[start..end) in the fewest bits, stores it in
     * gi.tableSelect[region] and returns that cost; empty or all-zero regions get table 0 at cost
     * 0.
     */
    public static int chooseTable(int[] quant, int start, int end, GranuleInfo gi, int region) {
        if (end <= start) {
            gi.tableSelect[region] = 0;
            return 0;
        }

        int maxVal = 0;
        for (int i = start; i < end; i++) {
            if (quant[i] > maxVal) {
                maxVal = quant[i];
            }
        }

        if (maxVal == 0) {
            gi.tableSelect[region] = 0;
            return 0;
        }

        int bestTable = -1;
        int bestBits = Integer.MAX_VALUE;
        // Without escapes, a table fits when its width exceeds the largest value, since codes are
        // indexed as x * width + y.
        if (maxVal <= 15) {
            for (int t : HUFFMAN_TABLE_INDICES) {
                if (Mp3Tables.HUFFMAN_WIDTH[t] > maxVal) {
                    int bits = countBits(quant, start, end, t);
                    if (bits < bestBits) {
                        bestBits = bits;
                        bestTable = t;
                    }
                }
            }
        } else {
            // Larger values need linbits tables. From each of the two ranges, starting at 16 and
            // 24, the first table whose linbits can hold maxVal - 15 is costed and the cheaper one
            // is kept. For example, maxVal 20 needs 1 << linbits above 5.
            int need = maxVal - 15;
            List<IntRange> ranges = (List<IntRange>) Iterables.toList(new IntRange[]{new IntRange(16, 23), new IntRange(24, 31)});
            for (IntRange range : ranges) {
                Iterator iterator = range.iterator();
                Integer ans = null;
                // First table in the range whose linbits can hold the excess value
                while (((IntProgressionIterator) iterator).hasNext) {
                    Object next = iterator.next();
                    int t = ((Number) next).intValue();
                    if ((1 << Mp3Tables.HUFFMAN_LINBITS[t]) > need) {
                        ans = (Integer) next;
                        break;
                    }
                }
                if (ans != null) {
                    int tt = ans;
                    int bits = countBits(quant, start, end, tt);
                    if (bits < bestBits) {
                        bestBits = bits;
                        bestTable = tt;
                    }
                }
            }
        }

        gi.tableSelect[region] = bestTable;
        return bestBits;
    }

    /**
     * Counts the bits the main-data writer emits for the pairs from start to end under one table:
     * the code length, linbits for each value of 15 or more, and one sign bit per nonzero value.
     */
    public static int countBits(int[] quant, int start, int end, int tableNumber) {
        int[] lengths = Mp3Tables.HUFFMAN_LENGTHS[tableNumber];
        int width = Mp3Tables.HUFFMAN_WIDTH[tableNumber];
        int linbits = Mp3Tables.HUFFMAN_LINBITS[tableNumber];
        int bits = 0;
        for (int i = start; i < end; i += 2) {
            int x = quant[i];
            int y = quant[i + 1];
            int capX = x;
            int capY = y;
            if (linbits > 0) {
                // For example, with x = 17 the index uses 15, linbits bits carry the excess of 2,
                // and a sign bit follows.
                if (x >= 15) {
                    bits += linbits;
                    capX = 15;
                }
                if (y >= 15) {
                    bits += linbits;
                    capY = 15;
                }
            }
            int idx = capX * width + capY;
            bits += lengths[idx];
            if (x != 0) {
                bits += 1;
            }
            if (y != 0) {
                bits += 1;
            }
        }
        return bits;
    }

    /**
     * The position in this list is the header's bit rate index; entry 0 is rejected by the
     * constructor.
     */
    public static final List BIT_RATES = Iterables.toList(new Integer[]{0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320});
    public static final float SQRT_HALF = (float) Math.sqrt(0.5);
    /**
     * Tables tried when every value in a region is at most 15.
     */
    public static final int[] HUFFMAN_TABLE_INDICES = new int[]{1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15};
    /**
     * Indexed by the first band boundary at or beyond the big-values end; each row holds the
     * preferred region0 and region1 band counts.
     */
    public static final int[][] REGION_TABLE = new int[][]{
            new int[]{0, 0}, new int[]{0, 0}, new int[]{0, 0}, new int[]{0, 0},
            new int[]{0, 0}, new int[]{0, 1}, new int[]{1, 1}, new int[]{1, 1},
            new int[]{1, 2}, new int[]{2, 2}, new int[]{2, 3}, new int[]{2, 3},
            new int[]{3, 4}, new int[]{3, 4}, new int[]{3, 4},
            new int[]{4, 5}, new int[]{4, 5}, new int[]{4, 6}, new int[]{5, 6},
            new int[]{5, 6}, new int[]{5, 7}, new int[]{6, 7}, new int[]{6, 7}
    };
    public static final float[] SYNTH_WINDOW = new float[512];
    public static final float[] SYNTH_COS = new float[2048];
    public static final float[] SIN_WINDOW = new float[36];
    public static final float[] IMDCT_COS = new float[648];
    public static final float IMDCT_SCALE = (float) (2.0 / 18.0);
    public static final double[] ALIAS_C = new double[]{
            -0.6, -0.535, -0.33, -0.185, -0.095, -0.041, -0.0142, -0.0037
    };
    /**
     * Alias butterfly coefficients, filled from ALIAS_C in the static block as cs = 1 / sqrt(1 + c
     * * c) and ca = c / sqrt(1 + c * c).
     */
    public static final float[] ALIAS_CS = new float[8];
    public static final float[] ALIAS_CA = new float[8];

    static {
        for (int i = 0; i < 512; i++) {
            SYNTH_WINDOW[i] = Mp3Tables.SYNTH_D[i] / 32.0f;
        }
        // SYNTH_COS[k * 64 + n] holds cos((n - 16)(2k + 1)π / 64) for subband k and partial sum n.
        for (int i = 0; i < 2048; i++) {
            int k = i / 64;
            int n = i % 64;
            SYNTH_COS[i] = (float) Math.cos((n - 16) * (2 * k + 1) * Math.PI / 64.0);
        }
        for (int i = 0; i < 36; i++) {
            SIN_WINDOW[i] = (float) Math.sin(Math.PI / 36.0 * (i + 0.5));
        }
        // IMDCT_COS[j * 36 + k] maps input k of 36 to output j of 18 with cos((2k + 19)(2j + 1)π /
        // 72).
        for (int i = 0; i < 648; i++) {
            int j = i / 36;
            int k = i % 36;
            IMDCT_COS[i] = (float) Math.cos((2 * k + 19) * (Math.PI / 72.0) * (2 * j + 1));
        }
        for (int i = 0; i < 8; i++) {
            ALIAS_CS[i] = (float) (1.0 / Math.sqrt(1.0 + ALIAS_C[i] * ALIAS_C[i]));
            ALIAS_CA[i] = (float) (ALIAS_C[i] / Math.sqrt(1.0 + ALIAS_C[i] * ALIAS_C[i]));
        }
    }
}
