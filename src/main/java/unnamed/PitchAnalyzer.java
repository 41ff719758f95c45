/*
 * Turns incoming audio into a resynthesised tone signal: it mixes each frame to mono, takes
 * windowed FFT frames one hop apart, picks the strongest spectral peaks, matches them to
 * persistent ToneTrack objects and sums sine waves for those tracks, writing the same sample to
 * every output channel through outputStage. process appends to ringBuffer and calls synthesizeHop
 * whenever enough input has arrived past the next frame's centre. flush pads with silence until
 * output has caught up with input. ringBuffer, tracks, frameIndex, inputCount and outputCount are
 * shared across these calls, and each hop drops hopSize samples from the buffer's front.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class PitchAnalyzer extends AudioProcessor {
    public final int sampleRate;
    public final int maxPeaks;
    public final boolean snapToSemitones;

    public final int channels;
    public final int fftSize;
    public final int hopSize;
    public final int halfBins;
    public final float[] window;
    public final FftEngine fft;
    public final float[] realBuffer;
    public final float[] imagBuffer;
    public final float[] magnitudes;

    public final FloatRingBuffer ringBuffer = new FloatRingBuffer();

    public final FrameCollector outputStage;

    public final ArrayList<ToneTrack> tracks = new ArrayList<>();

    /**
     * Peaks below minFrequency or above maxFrequency are not searched; both are turned into bin
     * limits in analyzeFrame.
     */
    public final double minFrequency = 50.0;
    public final double maxFrequency;

    /**
     * inputCount counts mono frames received, outputCount frames emitted, and frameIndex hops
     * completed; flush uses the first two to decide how much padding to add.
     */
    public long inputCount;
    public long outputCount;
    public long frameIndex;

    public PitchAnalyzer(int sampleRate, int channels, int maxPeaks, boolean snapToSemitones) {
        super(channels, channels);
        this.sampleRate = sampleRate;
        this.maxPeaks = maxPeaks;
        this.snapToSemitones = snapToSemitones;

        this.channels = channels;
        int n = 64;
        // fftSize is the smallest power of two from 64 up that is at least 0.085 s of audio: at
        // 44100 Hz that is 4096 (hop 512, 2049 bins); at 8000 Hz, 1024.
        while (n < sampleRate * 0.085) {
            n *= 2;
        }
        fftSize = n;
        hopSize = fftSize / 8;
        halfBins = fftSize / 2 + 1;

        // Hann window
        float[] w = new float[fftSize];
        for (int i = 0; i < fftSize; i++) {
            w[i] = (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * i / fftSize));
        }
        window = w;

        fft = new FftEngine(fftSize);
        realBuffer = new float[fftSize];
        imagBuffer = new float[fftSize];
        magnitudes = new float[halfBins];

        ringBuffer.buffer = new float[fftSize * 2];

        outputStage = new FrameCollector(this.channels, new SampleSource(this, (byte) 29));

        // At 44100 Hz this is min(5000, 19845) = 5000; at 8000 Hz it is 3600.
        this.maxFrequency = Math.min(5000.0, sampleRate * 0.45);

        // Pad the start with half a frame of silence.
        ringBuffer.reserve(fftSize / 2);
        float[] buf = ringBuffer.buffer;
        // Writes after the samples already held, at start + count.
        int start = ringBuffer.start + ringBuffer.count;
        int end = start + fftSize / 2;
        ArrayOps.fill(buf, 0f, start, end);
        ringBuffer.count += fftSize / 2;
    }

    @Override
    public final void process(float[] input, int frames) {
        // Mix all channels down to mono.
        for (int i = 0; i < frames; i++) {
            float mono = 0f;
            for (int channel = 0; channel < channels; ++channel) {
                // Input is interleaved: in stereo, frame 1 reads indices 2 and 3.
                mono += input[i * channels + channel];
            }
            mono /= channels;
            ringBuffer.reserve(1);
            float[] rb = ringBuffer.buffer;
            rb[ringBuffer.start + ringBuffer.count] = mono;
            ringBuffer.count += 1;
        }
        inputCount += frames;

        // A hop runs once input reaches half a window past the next frame's centre. At 44100 Hz
        // the first hop needs 512 + 2048 = 2560 frames, and each later hop 512 more.
        while ((frameIndex + 1L) * hopSize + fftSize / 2 <= inputCount) {
            synthesizeHop();
        }
    }

    @Override
    public final void flush() {
        // Each pass adds one hop of zeros and synthesises, stopping when outputCount catches up;
        // synthesizeHop caps the final hop's output so no more frames are emitted than were
        // received.
        while (outputCount < inputCount) {
            ringBuffer.reserve(hopSize);
            float[] rb = ringBuffer.buffer;
            int start = ringBuffer.start + ringBuffer.count;
            int end = start + hopSize;
            ArrayOps.fill(rb, 0f, start, end);
            ringBuffer.count += hopSize;
            synthesizeHop();
        }
        outputStage.flush();
    }

    public final void synthesizeHop() {
        // On the first hop frame 0 is analysed and copied into the previous values, so tracks
        // found there start at full amplitude instead of fading in.
        if (frameIndex == 0) {
            analyzeFrame(0);
            for (ToneTrack t : tracks) {
                t.previousFrequency = t.frequency;
                t.previousAmplitude = t.amplitude;
            }
        }
        analyzeFrame(frameIndex + 1);

        int hop = hopSize;

        // Caps output at the frames still owed. With 100 left and a hop of 512, only 100 frames
        // are written, but phases still advance for all 512 offsets.
        int outputLimit = (int) Math.min(hop, inputCount - outputCount);

        float[] frame = new float[channels];

        // Snapshot of start values in the same order as tracks, because the interpolation loop
        // reads them by index ti.
        ArrayList<Pair> fromParams = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (final ToneTrack track : tracks) {
            fromParams.add(new Pair(track.previousFrequency, track.previousAmplitude));
        }

        // Additive synthesis, interpolating each track from its previous to its current values.
        for (int offset = 0; offset < hop; offset++) {
            // t runs from 1/hop to exactly 1, so the last sample of a hop reaches the current
            // frequency and amplitude.
            final double t = (double) (offset + 1) / (double) hop;

            double sample = 0.0;
            int ti = 0;
            for (final ToneTrack track : tracks) {
                Pair prevParams = fromParams.get(ti);
                final double f2 = track.frequency;
                final double a2 = track.amplitude;
                final double f1 = ((Number) prevParams.first).doubleValue();
                final double a1 = ((Number) prevParams.second).doubleValue();
                // When snapping, a track that was already sounding jumps straight to its new
                // frequency instead of gliding between semitones.
                final double frequency = (snapToSemitones && a1 > 0.0) ? f2 : (f1 + (f2 - f1) * t);
                final double amplitude = a1 + (a2 - a1) * t;
                double phase = track.phase + (2 * Math.PI * frequency) / sampleRate;
                // One subtraction keeps phase within range while the step per sample is below 2π,
                // which holds because maxFrequency is at most 0.45 × sampleRate.
                if (phase > 2 * Math.PI) phase -= 2 * Math.PI;
                track.phase = phase;
                sample += amplitude * Math.sin(phase);
                ti++;
            }
            if (offset < outputLimit) {
                ArrayOps.fill(frame, (float) sample, 0, channels);
                outputStage.addFrame(frame, 0);
            }
        }
        outputCount += outputLimit;

        for (ToneTrack t : tracks) {
            t.previousFrequency = t.frequency;
            t.previousAmplitude = t.amplitude;
        }

        CollectionsKt.sortWith(tracks, new PeakOrder((byte) 9));

        frameIndex++;
        FloatRingBuffer buf = ringBuffer;
        // Drops one hop from the buffer front; the min guards against removing more samples than
        // are held.
        int consumed = Math.min(hopSize, buf.count);
        buf.start += consumed;
        buf.count -= consumed;
    }

    public final void analyzeFrame(long centerIndex) {
        // Buffer position 0 holds input sample frameIndex × hopSize − fftSize / 2, because of the
        // initial padding and dropped hops, so this window is centred on input sample centerIndex
        // × hopSize.
        int windowStart = (int) ((centerIndex - frameIndex) * hopSize);

        for (int i = 0; i < fftSize; i++) {
            int src = windowStart + i;
            // Positions outside the held samples read as zero.
            float sample = src >= 0 && src < ringBuffer.count
                    ? ringBuffer.buffer[ringBuffer.start + src] : 0f;
            realBuffer[i] = sample * window[i];
            imagBuffer[i] = 0f;
        }

        fft.transform(realBuffer, imagBuffer, false);

        // Log magnitude per bin.
        float peakMagnitude = -100f;
        for (int bin = 0; bin < halfBins; bin++) {
            float re = realBuffer[bin];
            float im = imagBuffer[bin];
            float power = re * re + im * im;
            // The small offset avoids log(0); half the log power equals the natural log of the
            // bin's magnitude.
            float logPower = (float) Math.log(power + 1e-20f);
            magnitudes[bin] = 0.5f * logPower;
            if (magnitudes[bin] > peakMagnitude) {
                peakMagnitude = magnitudes[bin];
            }
        }

        ArrayList<Pair> candidates = new ArrayList<>();
        // At 44100 Hz with 4096 points this gives bins 4 to 464. The limits of 2 and halfBins − 2
        // keep bin − 1 and bin + 1 inside the array.
        int binStart = Math.max(2, (int) (minFrequency * fftSize / sampleRate));
        int binEnd = Math.min(halfBins - 2, (int) (maxFrequency * fftSize / sampleRate));
        // In natural log units, 4.6 means bins about 100 times weaker than the strongest are
        // ignored.
        final float threshold = peakMagnitude - 4.6f;

        for (int bin = binStart; bin <= binEnd; bin++) {
            float magnitude = magnitudes[bin];
            // Ties go to the right bin: on a flat pair the left bin fails the strict test against
            // its neighbour and the right bin can pass.
            if (magnitude < threshold || magnitude < magnitudes[bin - 1] || magnitude <= magnitudes[bin + 1]) {
                continue;
            }
            // Parabolic interpolation around the local maximum.
            float delta1 = magnitudes[bin - 1] - magnitudes[bin + 1];
            float delta2 = magnitudes[bin - 1] - 2f * magnitude + magnitudes[bin + 1];
            // The fitted offset is clamped to half a bin either side.
            float correction = delta2 == 0f ? 0f : RangesKt.coerceIn(0.5f * delta1 / delta2, -0.5f, 0.5f);
            // A Hann window passes half a sine's energy, so its peak magnitude is amplitude ×
            // fftSize / 4; the factor 4 / fftSize recovers the amplitude.
            double amplitude = Math.exp(magnitude - 0.25f * delta1 * correction) * 4.0 / fftSize;
            if (amplitude < 5.0e-4) {
                continue;
            }
            // For example, bin 20 with correction 0.25 at 44100 Hz and 4096 points gives 20.25 ×
            // 10.767 ≈ 218 Hz.
            double frequency = (bin + correction) * (double) sampleRate / fftSize;
            candidates.add(new Pair(frequency, amplitude));
        }

        if (candidates.size() > 1) {
            CollectionsKt.sortWith(candidates, new PeakOrder((byte) 8));
        }

        ArrayList<Pair> peaks = new ArrayList<>();
        for (final Pair candidate : candidates) {
            // The maxPeaks cap counts only peaks kept after snapping and duplicate removal.
            if (peaks.size() >= maxPeaks) {
                break;
            }
            double frequency = ((Number) candidate.first).doubleValue();
            if (snapToSemitones) {
                // Round to the nearest equal-tempered semitone around A4 = 440 Hz.
                double semitone = Math.log(frequency / 440.0) / MathConstants.LN2 * 12.0;
                frequency = 440.0 * Math.pow(2.0, Math.rint(semitone) / 12.0);
            }
            boolean duplicate = false;
            if (!peaks.isEmpty()) {
                for (final Pair existing : peaks) {
                    // Peaks within 0.04 octave (about half a semitone) of one already kept are
                    // dropped, so the earlier candidate in sorted order wins; with snapping, peaks
                    // that round to the same semitone collapse into one.
                    if (Math.abs(Math.log(((Number) existing.first).doubleValue() / frequency) / MathConstants.LN2) < 0.04) {
                        duplicate = true;
                        break;
                    }
                }
            }
            if (!duplicate) {
                peaks.add(new Pair(frequency, candidate.second));
            }
        }

        // Match each peak to the closest free track, or start a new one.
        for (final ToneTrack track : tracks) {
            // Flags are cleared first and set as peaks claim tracks, so each track takes at most
            // one peak per frame.
            track.active = false;
        }
        for (final Pair peak : peaks) {
            double freq = ((Number) peak.first).doubleValue();
            double amp = ((Number) peak.second).doubleValue();
            ArrayList<ToneTrack> matched = new ArrayList<>();
            for (final ToneTrack track : tracks) {
                // Only free tracks within 0.09 octave (about 1.1 semitones) qualify; the closest
                // in Hz is chosen, and on a tie the first in list order is kept.
                if (!track.active && Math.abs(Math.log(track.frequency / freq) / MathConstants.LN2) < 0.09) {
                    matched.add(track);
                }
            }
            ToneTrack best = null;
            if (!matched.isEmpty()) {
                best = matched.iterator().next();
                double bestDiff = Math.abs(best.frequency - freq);
                for (ToneTrack candidate : matched) {
                    double diff = Math.abs(candidate.frequency - freq);
                    if (Double.compare(bestDiff, diff) > 0) {
                        best = candidate;
                        bestDiff = diff;
                    }
                }
            }
            if (best != null) {
                best.active = true;
                best.frequency = freq;
                best.amplitude = amp;
            } else {
                // A new track starts its previous amplitude at 0, so the next hop fades it in from
                // silence at its own frequency.
                ToneTrack newTrack = new ToneTrack();
                newTrack.previousFrequency = freq;
                newTrack.previousAmplitude = 0.0;
                newTrack.frequency = freq;
                newTrack.amplitude = amp;
                newTrack.active = true;
                tracks.add(newTrack);
            }
        }
        for (final ToneTrack track : tracks) {
            if (!track.active) {
                // An unmatched track fades to zero over the next hop; this class never removes it
                // from tracks, so it can be matched again later.
                track.amplitude = 0.0;
            }
        }
    }
}
