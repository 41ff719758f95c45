/*
 * Joins a list of audio sources into one stream in two passes. The first pass runs each source
 * through analysis collectors, turns its onset envelope into a tempo by autocorrelation and into
 * beat times by dynamic-programming tracking, and keeps a TempoEstimate per track. Between the
 * passes, reliable neighbours are marked as joined and each track gets a Segment with its start
 * beat, end time, fade point and stretch function. The second pass renders every source from its
 * segment start into the sink, carrying a tail of frames from one track into the next. Both passes
 * write the fields that progress() reads.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class TempoAnalyzer implements AudioSource {
    public final int blockSize;
    public final int count;
    public int currentIndex;
    public float progress;
    public float stepProgress;
    public final Function2 timeline;
    public final JoinMode tempoMode;

    public TempoAnalyzer(int count, Function2 timeline, JoinMode tempoMode, int blockSize) {
        this.count = count;
        this.timeline = timeline;
        this.tempoMode = tempoMode;
        this.blockSize = blockSize;
    }

    /**
     * Converts the source span start..end, in seconds, into output samples; with a constant rate
     * the rate is ignored and the span is scaled directly, e.g. 1.0 to 3.0 at 44100 Hz gives
     * 88200.
     */
    public static long durationSamples(Segment segment, double start, double end, int sampleRate) {
        if (segment.constantRate) {
            return CoroutineBuilders.roundToLong((end - start) * sampleRate); // seconds to samples
        }
        // integrates the stretch rate over the interval in small steps
        double duration = 0.0;
        double chunkSize;
        // Each step covers at most 0.005 s of source time and adds step / rate output seconds, so
        // 1 s at rate 2 sums to 0.5 s, or 22050 samples at 44100 Hz; the last step is shortened to
        // end exactly at end.
        for (double currentPos = start; currentPos < end; currentPos += chunkSize) {
            chunkSize = Math.min(0.005, end - currentPos);
            duration += chunkSize / ((Number) segment.rate.apply(currentPos)).doubleValue();
        }
        return CoroutineBuilders.roundToLong(duration * sampleRate);
    }

    /**
     * Passes frames interleaved stereo frames to sink, starting fillLevel frames into samples.
     */
    public static final void writeSamples(
            Function2 sink,
            ObjectHolder scratch,
            TempoAnalyzer tempoAnalyzer,
            float[] samples,
            int fillLevel,
            int frames
    ) {
        if (frames <= 0) return;
        // At offset zero the array goes to the sink without copying, so the sink may get an array
        // longer than frames * 2 and must rely on the frame count.
        if (fillLevel == 0) {
            sink.invoke(samples, frames);
        } else {
            float[] lane = (float[]) scratch.value;
            // The scratch array grows only when too small and is stored back into scratch, so
            // later calls reuse it.
            if (lane.length < frames * 2) {
                lane = new float[frames * 2];
                scratch.value = lane;
            }
            int start = fillLevel * 2;  // two interleaved channels per frame
            int end = (fillLevel + frames) * 2;
            // Copies samples[start, end) to the front of lane; fillLevel 100 and frames 50 copy
            // indices 200..299 into lane[0..99].
            ArraysKt.copyInto(samples, lane, 0, start, end);
            sink.invoke(lane, frames);
        }
    }

    @Override
    public final void process(Function3 onFormat, Function2 sink, Function0 isCancelled) throws IOException, AudioReadException {
        // zero is the start position of every analysis source and the last argument of the
        // fallback format call.
        Long zero = 0L;
        // progress stays 0 while tracks are analysed and becomes 1 once all are done; progress()
        // weighs it by count.
        this.progress = 0.0f;
        ArrayList estimates = new ArrayList<>();
        int i = 0;
        // Each pass through the i < count branch analyses one track; when i reaches count the else
        // branch plans and renders all tracks and returns, so the loop body runs count + 1 times
        // unless cancelled.
        while (true) {
            JoinMode off = JoinMode.Off;
            Function2 timeline = this.timeline;
            int count = this.count;
            if (i < count) {
                // Cancellation is checked before each track; returning here skips rendering and
                // reports no format.
                if ((Boolean) isCancelled.invoke()) {
                    return;
                }
                this.currentIndex = i;
                this.stepProgress = 0.0f;
                // Track i is requested from position 0 so the whole track is analysed.
                AudioSource source = (AudioSource) timeline.invoke(i, zero);
                ObjectHolder analysisRef = new ObjectHolder();
                ObjectHolder chunkRef = new ObjectHolder();
                chunkRef.value = new float[0];
                IntHolder channelsRef = new IntHolder();
                channelsRef.value = 1;
                LongHolder totalRef = new LongHolder();
                LongHolder readRef = new LongHolder();
                // The format callback and the collector fill analysisRef, channelsRef, totalRef
                // and readRef while the source runs; afterwards analysisRef holds the
                // OnsetAnalysis, or null if it was never filled.
                source.process(
                        new ScreenLambda(analysisRef, channelsRef, totalRef, (byte) 3)::invoke,
                        new AnalysisCollector(chunkRef, channelsRef, analysisRef, readRef, this, totalRef),
                        isCancelled);
                OnsetAnalysis analysis = (OnsetAnalysis) analysisRef.value;
                TempoEstimate estimate;
                // A null analysis gives the unreliable 120 BPM default with no beats and zero
                // duration.
                if (analysis != null) {
                    double frameRate = analysis.frameRate;
                    double sampleCount = analysis.sampleCount;
                    double sampleRate = analysis.sampleRate;
                    double duration = sampleCount / sampleRate;
                    double[] primary = analysis.values(analysis.primaryEnvelope);
                    double[] secondary = analysis.values(analysis.secondaryEnvelope);
                    int length = secondary.length;
                    // If any secondary envelope value is positive, onsets blend 0.6 of the primary
                    // with the full secondary; otherwise the primary is used alone.
                    boolean hasSecondary = false;
                    for (int j = 0; j < length; j++) {
                        if (secondary[j] > 0.0) {
                            hasSecondary = true;
                            break;
                        }
                    }
                    int frameCount = analysis.frameCount;
                    double[] onsets = new double[frameCount];
                    for (int j = 0; j < frameCount; j++) {
                        onsets[j] = hasSecondary ? primary[j] * 0.6 + secondary[j] * 1.0 : primary[j];
                    }
                    // Fewer than six seconds of frames, e.g. 599 frames at 100 frames/s, gives the
                    // 120 BPM default with no beats, unreliable but with the real duration.
                    if (frameCount < 6.0 * frameRate) {
                        estimate = new TempoEstimate(120.0, new double[0], false, duration);
                    } else {
                        double framesPerMinute = frameRate * 60.0;
                        // Lags span 200 BPM down to 55 BPM: at 100 frames/s framesPerMinute is
                        // 6000, so lag starts at 30 and maxLag is 109; the lower bound is never
                        // below 2.
                        int lag = (int) (framesPerMinute / 200.0);
                        if (lag < 2) {
                            lag = 2;
                        }
                        int maxLag = (int) (framesPerMinute / 55.0);
                        // autocorrelation of the onset envelope
                        double[] autocorr = new double[maxLag + 2];
                        // The array holds maxLag + 2 entries so autocorr[lag + 1] exists for the
                        // refinement when lag equals maxLag.
                        int lastLag = maxLag + 1;
                        if (lastLag >= 0) {
                            int shift = 0;
                            while (true) {
                                // Each shift averages onsets[k] * onsets[k + shift] over the n
                                // overlapping frames, so autocorr[0] is the mean squared onset
                                // used to normalise strength.
                                int n = frameCount - shift;
                                double sum = 0.0;
                                for (int k = 0; k < n; k++) {
                                    sum = onsets[k] * onsets[k + shift] + sum;
                                }
                                autocorr[shift] = sum / n;
                                if (shift == lastLag) {
                                    break;
                                }
                                shift++;
                            }
                        }
                        // strongest lag, weighted by a log-normal prior around 115 BPM
                        if (lag <= maxLag) {
                            int best = lag;
                            double bestScore = Double.NEGATIVE_INFINITY;
                            while (true) {
                                // octaves is this lag's tempo distance from 115 BPM in octaves
                                // divided by 0.9, and weight is a Gaussian in it: a lag giving 230
                                // BPM is about 1.11 units away and gets weight about 0.54.
                                double octaves = Math.log(framesPerMinute / lag / 115.0) / MathConstants.LN2 / 0.9;
                                double weight = Math.exp(octaves * octaves * -0.5);
                                double center = autocorr[lag];
                                int doubleLag = lag * 2;
                                // Half the autocorrelation at twice the lag is added when that
                                // index is in range, favouring tempos whose double period also
                                // correlates.
                                double score = ((doubleLag <= lastLag ? autocorr[doubleLag] : 0.0) * 0.5 + center) * weight;
                                if (score > bestScore) {
                                    bestScore = score;
                                    best = lag;
                                }
                                // The scan ends with lag reset to the best-scoring lag; the strict
                                // comparison keeps the earliest lag on ties.
                                if (lag == maxLag) {
                                    lag = best;
                                    break;
                                }
                                lag++;
                            }
                        }
                        // parabolic refinement of the peak
                        double left = autocorr[lag - 1];
                        double center = autocorr[lag];
                        double right = autocorr[lag + 1];
                        double curvature = left - center * 2.0 + right;
                        // A peak (negative curvature) is refined with a parabola through the three
                        // neighbours, the shift clamped to plus or minus 0.5: left 0.4, center
                        // 1.0, right 0.6 give curvature -1.0 and shift 0.1. Otherwise the integer
                        // lag stays, and bpm is framesPerMinute over this fractional period.
                        double period = lag + (curvature < 0.0 ? RangesKt.coerceIn((left - right) * 0.5 / curvature, -0.5, 0.5) : 0.0);
                        double bpm = framesPerMinute / period;
                        // strength compares the peak with the zero-lag energy; the 1e-09 keeps an
                        // all-zero envelope at strength 0.
                        double strength = autocorr[lag] / (autocorr[0] + 1e-09);
                        // dynamic-programming beat tracking
                        double[] scores = new double[frameCount];
                        // previous[k] is the beat chosen before frame k, or -1 when frame k starts
                        // a chain.
                        int[] previous = new int[frameCount];
                        for (int k = 0; k < frameCount; k++) {
                            previous[k] = -1;
                        }
                        // Predecessors must lie between half and twice the period back; minGap is
                        // at least 1 so a frame never follows itself.
                        int minGap = (int) (period / 2.0);
                        if (minGap < 1) {
                            minGap = 1;
                        }
                        int maxGap = (int) (period * 2.0);
                        for (int frame = 0; frame < frameCount; frame++) {
                            int from = Math.max(0, frame - maxGap);
                            int to = frame - minGap;
                            double bestScore = Double.NEGATIVE_INFINITY;
                            int bestPrev = -1;
                            if (from <= to) {
                                for (int candidate = from; candidate <= to; candidate++) {
                                    // The penalty is 100 times the squared log of gap over period:
                                    // zero at exactly one period, about 48 at twice or half of it.
                                    double log = Math.log((frame - candidate) / period);
                                    double score = scores[candidate] - 100.0 * log * log;
                                    if (score > bestScore) {
                                        bestPrev = candidate;
                                        bestScore = score;
                                    }
                                }
                            }
                            // A frame adds its best predecessor's score only when that is
                            // positive; otherwise previous stays -1, which ends the backtrace
                            // there.
                            scores[frame] = onsets[frame] + (bestPrev < 0 ? 0.0 : Math.max(0.0, bestScore));
                            if (bestPrev < 0 || !(bestScore > 0.0)) {
                                bestPrev = -1;
                            }
                            previous[frame] = bestPrev;
                        }
                        // strongest beat within the last period
                        IntProgressionIterator candidates = RangeFunctions.until(Math.max(0, frameCount - (int) period - 1), frameCount).iterator();
                        // The chain ends at the highest score among roughly the last period of
                        // frames; ties keep the earliest frame, and an empty range leaves last
                        // null.
                        Object last;
                        if (!candidates.hasNext) {
                            last = null;
                        } else {
                            last = candidates.next();
                            if (candidates.hasNext) {
                                double bestEnd = scores[((Number) last).intValue()];
                                do {
                                    Object next = candidates.next();
                                    double score = scores[((Number) next).intValue()];
                                    if (Double.compare(bestEnd, score) < 0) {
                                        last = next;
                                        bestEnd = score;
                                    }
                                } while (candidates.hasNext);
                            }
                        }
                        Integer lastBeat = (Integer) last;
                        double[] beatFrames;
                        if (lastBeat != null) {
                            ArrayList chain = new ArrayList<>();
                            // Follows previous from the end beat back to a frame whose entry is
                            // -1, then reverses so beatFrames runs forward in time.
                            for (int frame = lastBeat; frame >= 0; frame = previous[frame]) {
                                chain.add(Integer.valueOf(frame));
                            }
                            Collections.reverse(chain);
                            int size = chain.size();
                            beatFrames = new double[size];
                            for (int k = 0; k < size; k++) {
                                beatFrames[k] = ((Number) chain.get(k)).intValue();
                            }
                        } else {
                            beatFrames = new double[0];
                        }
                        // beat frames to seconds
                        double offset = analysis.windowSize / 2.0 / sampleRate;
                        int beatCount = beatFrames.length;
                        double[] beatTimes = new double[beatCount];
                        for (int k = 0; k < beatCount; k++) {
                            double hop = analysis.hopSize;
                            // A beat frame maps to frame * hop / sampleRate plus half a window
                            // minus half a hop: hop 512, window 2048 and 44100 Hz put frame 10 at
                            // (5120 + 1024 - 256) / 44100, about 0.1335 s.
                            beatTimes[k] = beatFrames[k] * hop / sampleRate + offset - hop / 2.0 / sampleRate;
                        }
                        // Only a clear periodicity (strength above 0.08) with at least 16 beats is
                        // reliable; joining and stretching below depend on this flag.
                        estimate = new TempoEstimate(bpm, beatTimes, strength > 0.08 && beatCount >= 16, duration);
                    }
                } else {
                    estimate = new TempoEstimate(120.0, new double[0], false, 0.0);
                }
                estimates.add(estimate);
                i++;
            } else {
                // joined[k] means track k flows into track k + 1: the mode is not Off, both tracks
                // are reliable, track k has more than 10 beats and the next more than 16. The last
                // track is never joined.
                boolean[] joined = new boolean[count];
                for (int k = 0; k < count; k++) {
                    int nextTrack = k + 1;
                    joined[k] = nextTrack < count && this.tempoMode != off && ((TempoEstimate) estimates.get(k)).reliable && ((TempoEstimate) estimates.get(nextTrack)).reliable && ((TempoEstimate) estimates.get(k)).beats.length > 10 && ((TempoEstimate) estimates.get(nextTrack)).beats.length > 16;
                }
                // The first reliable track's tempo is the OneTempo reference; with none, 120 is
                // used.
                double referenceBpm = 120.0;
                TempoEstimate first = null;
                for (Object obj : estimates) {
                    if (((TempoEstimate) obj).reliable) {
                        first = (TempoEstimate) obj;
                        break;
                    }
                }
                if (first != null) {
                    referenceBpm = first.bpm;
                }
                ArrayList segments = new ArrayList<>();
                double carriedBpm = 0.0;
                for (int k = 0; k < count; k++) {
                    TempoEstimate current = (TempoEstimate) estimates.get(k);
                    double beat = 0.0;
                    // A track joined from its predecessor starts at its first beat instead of 0.
                    boolean joinedToPrev = k > 0 && joined[k - 1];
                    if (joinedToPrev) {
                        double[] beats = current.beats;
                        if (beats.length == 0) {
                            EmptyArrayError.throwNoSuchElement("Array is empty.");
                            return;
                        }
                        beat = beats[0];
                    }
                    Double fadeStart;
                    if (joined[k]) {
                        double[] beats = current.beats;
                        // The fade point is the ninth beat from the end; joined tracks have more
                        // than 10 beats, so the index is at least 2.
                        fadeStart = beats[beats.length - 9];
                    } else {
                        fadeStart = null;
                    }
                    double timestamp;
                    if (joined[k]) {
                        double[] beats = current.beats;
                        if (beats.length == 0) {
                            EmptyArrayError.throwNoSuchElement("Array is empty.");
                            return;
                        }
                        timestamp = beats[beats.length - 1];
                    } else {
                        // A joined track is cut at its last beat; any other runs to its analysed
                        // duration plus one second.
                        timestamp = current.duration + 1.0;
                    }
                    double bpm = current.bpm;
                    Function1 stretch;
                    boolean constantRate;
                    if (current.reliable && this.tempoMode != off) {
                        if (this.tempoMode == JoinMode.OneTempo) {
                            // OneTempo folds the track tempo toward the reference and stretches by
                            // their ratio, clamped to 0.7..1.4: reference 120 and bpm 62 fold to
                            // 124, the ratio is about 0.968, and carriedBpm becomes 124 * 0.968 =
                            // 120.
                            double ratio = RangesKt.coerceIn(referenceBpm / foldTempo(bpm, referenceBpm), 0.7, 1.4);
                            ConstantRate fixedRate = new ConstantRate(ratio);
                            // A ratio within 0.001 of 1 is flagged constant, so durationSamples
                            // scales that segment linearly.
                            constantRate = Math.abs(ratio - 1.0) < 0.001;
                            carriedBpm = foldTempo(bpm, referenceBpm) * ratio;
                            stretch = fixedRate;
                        } else if (!joinedToPrev || carriedBpm <= 0.0) {
                            // A track that starts a chain, or follows one with no carried tempo,
                            // gets FunctionGroup variant 28 with a constant-rate flag and hands
                            // its own bpm on as carriedBpm.
                            FunctionGroup noStretch = new FunctionGroup((byte) 28);
                            carriedBpm = bpm;
                            stretch = noStretch;
                            constantRate = true;
                        } else {
                            // A joined track gets a RampRate from carriedBpm over its folded bpm,
                            // clamped to 0.7..1.4, spanning its ninth to twenty-fifth beat, or
                            // first beat + 4 s and 8 s after that when beats are too few; its
                            // unstretched bpm is carried on.
                            double rampRatio = RangesKt.coerceIn(carriedBpm / foldTempo(bpm, carriedBpm), 0.7, 1.4);
                            double[] beats = current.beats;
                            double rampFrom = 8 < beats.length ? beats[8] : beat + 4.0;
                            double rampTo = 24 < beats.length ? beats[24] : rampFrom + 8.0;
                            RampRate ramp = new RampRate(rampFrom, rampRatio, rampTo);
                            constantRate = false;
                            carriedBpm = bpm;
                            stretch = ramp;
                        }
                    } else {
                        // Unreliable tracks, and every track when the mode is Off, get
                        // FunctionGroup variant 29 and reset carriedBpm to 0, so the next track
                        // cannot ramp from them.
                        stretch = new FunctionGroup((byte) 29);
                        constantRate = true;
                        carriedBpm = 0.0;
                    }
                    segments.add(new Segment(beat, timestamp, fadeStart, stretch, constantRate, joinedToPrev));
                }
                // Analysis is complete, so progress() now reports at least one half.
                this.progress = 1.0f;
                IntHolder outputFormatRef = new IntHolder();
                BooleanHolder formatSent = new BooleanHolder();
                float[] tail = new float[0];
                ObjectHolder scratch = new ObjectHolder();
                // Starts at 8192 floats, 4096 stereo frames; writeSamples enlarges it on demand.
                scratch.value = new float[8192];
                // Frame count of the tail left by the previous track; tail and this count move
                // from one iteration to the next.
                int carryForwardSamples = 0;
                for (int k = 0; k < count; k++) {
                    if ((Boolean) isCancelled.invoke()) {
                        return;
                    }
                    this.currentIndex = k;
                    this.stepProgress = 0.0f;
                    Segment segment = (Segment) segments.get(k);
                    LongHolder writtenRef = new LongHolder();
                    LongHolder receivedRef = new LongHolder();
                    ObjectHolder pipelineRef = new ObjectHolder();
                    LongHolder readPosRef = new LongHolder();
                    LongHolder fadeStartRef = new LongHolder();
                    // Long.MAX_VALUE in the fade markers means no position has been set.
                    fadeStartRef.value = Long.MAX_VALUE;
                    LongHolder fadeEndRef = new LongHolder();
                    fadeEndRef.value = Long.MAX_VALUE;
                    ObjectHolder tailRef = new ObjectHolder();
                    tailRef.value = new float[0];
                    IntHolder tailFramesRef = new IntHolder();
                    BooleanHolder doneRef = new BooleanHolder();
                    ObjectHolder mixRef = new ObjectHolder();
                    mixRef.value = new float[0];
                    boolean carryForward = segment.joined;
                    // A joined track gets the carried frame count as its offset, and the previous
                    // tail array goes to its sampler; otherwise the offset is 0.
                    int sampleOffset = carryForward ? carryForwardSamples : 0;
                    // When the new track is not joined, the previous tail is faded out and written
                    // on its own first.
                    if (!carryForward && carryForwardSamples > 0) {
                        applyFadeWindow(tail, carryForwardSamples);
                        writeSamples(sink, scratch, this, tail, 0, carryForwardSamples);
                    }
                    // The sampler shares the per-track holders with the callbacks below; the
                    // source is then requested from segment.start in milliseconds, e.g. a first
                    // beat at 0.4321 s gives 432.
                    CrossfadeSampler crossfadeSampler = new CrossfadeSampler(
                            readPosRef,
                            fadeEndRef,
                            doneRef,
                            fadeStartRef,
                            tailRef,
                            tailFramesRef,
                            this,
                            sampleOffset,
                            mixRef,
                            tail,
                            sink,
                            scratch);
                    ((AudioSource) timeline.invoke(k, CoroutineBuilders.roundToLong(segment.start * 1000.0)))
                            .process(
                                    new MeasureLambdaWrapper(writtenRef, formatSent, outputFormatRef, onFormat::invoke, this, segment, sink, fadeStartRef, fadeEndRef, pipelineRef, crossfadeSampler)::invoke,
                                    new ComposeLambda(pipelineRef, receivedRef, this, writtenRef, (byte) 2)::invoke,
                                    new ActionGroup(isCancelled, doneRef, (byte) 9));
                    // If the source did not finish on its own, the pipeline it created is flushed
                    // here.
                    if (!doneRef.value) {
                        Pipeline pipeline = (Pipeline) pipelineRef.value;
                        if (pipeline != null) {
                            pipeline.flush();
                        }
                    }
                    // The sampler leaves the next tail and its frame count in tailRef and
                    // tailFramesRef.
                    tail = (float[]) tailRef.value;
                    carryForwardSamples = tailFramesRef.value;
                    // After the last track no successor takes the tail, so it is faded and written
                    // here.
                    if (k == count - 1 && carryForwardSamples > 0) {
                        applyFadeWindow(tail, carryForwardSamples);
                        writeSamples(sink, scratch, this, tail, 0, carryForwardSamples);
                    }
                }
                // currentIndex equal to count makes progress() report the render pass as complete.
                this.currentIndex = count;
                this.stepProgress = 0.0f;
                // If formatSent was never set, e.g. count is 0, onFormat still receives 44100, 2
                // and 0.
                if (!formatSent.value) {
                    onFormat.invoke(44100, 2, zero);
                }
                return;
            }
        }
    }

    /** How far the whole join is, 0..1: analysing the tracks is the first half, rendering them the second. */
    public float progress() {
        // With count 4, analysis done, currentIndex 2 and stepProgress 0.5 this gives (4 + 2 +
        // 0.5) / 8 = 0.8125; count 0 reports 1.
        return this.count == 0 ? 1.0f : Math.min(1.0f, (this.progress * this.count + this.currentIndex + this.stepProgress) / (2.0f * this.count));
    }

    /**
     * Applies a quarter-cosine fade-out in place to the first frames interleaved stereo frames;
     * samples must hold at least frames * 2 values.
     */
    public final void applyFadeWindow(float[] samples, int frames) {
        for (int i = 0; i < frames; i++) {
            // With frames 4 the gains are 1, 0.924, 0.707 and 0.383, so the gain never quite
            // reaches 0.
            float gain = (float) Math.cos((double) i / frames * 3.141592653589793 / 2.0);
            for (int ch = 0; ch < 2; ch++) {
                samples[i * 2 + ch] *= gain;
            }
        }
    }

    /**
     * Halves or doubles bpm until it lies within 0.75..1.33 times reference: 240 against 100
     * becomes 120, and 45 against 100 becomes 90.
     */
    public static double foldTempo(double bpm, double reference) {
        double folded = bpm;
        while (folded / reference > 1.33) {
            folded /= 2.0;
        }
        while (folded / reference < 0.75) {
            folded *= 2.0;
        }
        return folded;
    }
}
