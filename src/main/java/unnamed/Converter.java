/*
 * convert stores its callbacks in fields and drives the source: onFormat builds the stage Pipeline
 * on the first format, onSamples feeds it, and the pipeline ends either in PartWriter or in a
 * temporary file. For reverse, the whole source is read first and fed back in reversed blocks; for
 * normalize or equal parts, a second pass copies the temporary file through PartWriter. Nothing
 * resets these fields, so each instance handles a single convert call.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns one audio source into one or more encoded files with the edits of an EditOptions.
 *
 * convert(source, formatCb, outputFactory, progressCb, cancelled, partial):
 * - source: the AudioSource to read; cancelled is handed to it as its isCancelled.
 * - formatCb (may be null): told the output format once it is known:
 *   invoke(Integer sampleRate, Integer channels, Long sourceTotalFrames or 0).
 * - outputFactory: invoke(Integer sampleRate, Integer channels, Integer part) gives the PcmEncoder
 *   of each piece, parts counted from 0 (always 0 when not cutting). A piece is asked for when its
 *   first sample is ready, so no empty file is made. Every encoder is finished before returning.
 * - progressCb (may be null): apply(Float 0..1).
 * - partial (may be null): the source's own progress (invoke() -> Number 0..1), used when the
 *   source does not know its length.
 * Returns the frames written over all pieces and their sample rate. Throws CancelledException
 * when cancelled, ConversionException when an edit cannot apply to this source.
 *
 * Order of the edits: (reverse: the source is read into a temporary file and fed backwards),
 * trim silence, shorten pauses, noise reduction, vocals/music, tones, speed and pitch, disguise,
 * sound character, echo, reverb, bass/treble, even volume, volume, added noise, channels, sample
 * rate, fades; then (normalize or equal parts: a temporary file and a second pass), cutting.
 */
public final class Converter {
    /**
     * Frames per block for reverse feeding and for the second pass.
     */
    public static final int BLOCK_FRAMES = 4096;
    // -1 dBFS.
    public static final float NORMALIZE_PEAK = (float) Math.pow(10.0, -1.0 / 20.0);
    // Share of the progress bar for the first pass when a second pass follows.
    private static final float FIRST_PASS_SHARE = 0.85f;

    public final EditOptions options;
    // Seeds the random effects (scrambler, noise, characters): different every time you save.
    public long seed = System.nanoTime();

    // State of one conversion.
    private Function3 formatCallback;
    private Function3 outputFactory;
    private Function1 progressCallback;
    private Function0 partialProgress;
    private CancelCheck cancelCheck;
    private Pipeline pipeline;
    private int inputRate;
    private int inputChannels;
    private long inputTotal;
    private long inputRead;
    private int outputRate;
    private int outputChannels;
    private FloatTempFile staged;
    private float stagedPeak;
    private PartWriter parts;
    /**
     * base and span map the running pass's 0..1 onto the whole bar: reported = base + span *
     * fraction.
     */
    private float progressBase;
    private float progressSpan = 1f;

    public Converter(EditOptions options) {
        this.options = options;
    }

    public ConversionStats convert(AudioSource source, Function3 formatCb, Function3 outputFactory,
                                   Function1 progressCb, CancelCheck cancelled, Function0 partial)
            throws IOException, ConversionException {
        this.formatCallback = formatCb;
        this.outputFactory = outputFactory;
        this.progressCallback = progressCb;
        this.partialProgress = partial;
        this.cancelCheck = cancelled;
        // Both need the whole output before writing: normalize needs its peak and equal parts need
        // its length.
        boolean secondPass = options.normalize || options.split.ordinal() == 2;
        FloatTempFile reversed = null;
        try {
            if (options.reverse) {
                // Progress shares with reverse: reading takes 0..0.3, rendering 0.3..0.85 and the
                // second pass 0.85..1; without a second pass reading takes 0..0.5 and rendering
                // 0.5..1.
                reversed = readAll(source, secondPass ? 0.3f : 0.5f);
                progressBase = secondPass ? 0.3f : 0.5f;
                progressSpan = secondPass ? FIRST_PASS_SHARE - 0.3f : 0.5f;
                // readAll leaves inputRate at 0 when the source gave no format; the pipeline then
                // stays null and an empty result is returned.
                if (inputRate > 0) {
                    onFormat(inputRate, inputChannels, reversed.frames);
                    feedBackwards(reversed);
                }
            } else {
                progressSpan = secondPass ? FIRST_PASS_SHARE : 1f;
                // A source that reads everything before its first sample (the beat-matched join
                // analyses each file first) tells its progress only through partial: it is read
                // whenever the source asks whether to stop.
                CancelCheck watched = () -> {
                    if (inputTotal == 0 && partialProgress != null) {
                        report(progressBase + progressSpan * ((Number) partialProgress.invoke()).floatValue());
                    }
                    // When cancelled is null, this check never stops the source.
                    return cancelled != null && cancelled.isCancelled();
                };
                source.process((Function3) (rate, channels, total) -> {
                    onFormat((Integer) rate, (Integer) channels, ((Number) total).longValue());
                    return Unit.INSTANCE;
                }, (Function2) (samples, frames) -> {
                    onSamples((float[]) samples, (Integer) frames);
                    return Unit.INSTANCE;
                }, watched);
            }
            // Catches a cancel the source honoured by returning early instead of throwing.
            checkCancelled();
            if (pipeline == null) {
                // The source had nothing: no format, no samples.
                return new ConversionStats(0L, 0);
            }
            // Stages that hold samples back pass them on here, before the second pass and before
            // the pieces are finished.
            pipeline.flush();
            checkCancelled();
            if (staged != null) {
                secondPass();
            }
            // Closes the last piece's encoder and writes out any pause still held back.
            parts.finish();
            report(1f);
            return new ConversionStats(parts.totalFrames, outputRate);
        } finally {
            // The temporary files are closed on every exit, including cancel and failure.
            if (reversed != null) {
                reversed.close();
            }
            if (staged != null) {
                staged.close();
            }
        }
    }

    // ---- the first pass ----

    private void onFormat(int rate, int channels, long total) {
        // Every later format call must match the first, or it throws.
        if (pipeline != null) {
            if (rate != inputRate || channels != inputChannels) {
                throw new IllegalStateException("The audio format changed in the middle of the file");
            }
            return;
        }
        if (rate <= 0 || channels <= 0) {
            throw new IllegalStateException("Bad audio format: " + rate + " Hz, " + channels + " channels");
        }
        inputRate = rate;
        inputChannels = channels;
        inputTotal = total;
        // Must run before the temporary file and PartWriter are made, since both read the
        // outputChannels and outputRate that buildStages sets.
        List<AudioProcessor> stages = buildStages(rate, channels);
        SampleSink end;
        parts = new PartWriter();
        if (options.normalize || options.split.ordinal() == 2) {
            try {
                staged = new FloatTempFile(outputChannels);
            } catch (IOException e) {
                throw sneaky(e);
            }
            end = this::stage;
        } else {
            end = parts;
        }
        pipeline = new Pipeline(stages, channels, end);
        if (formatCallback != null) {
            // The callback gets the output rate and channels but the source's total, which counts
            // input frames.
            formatCallback.invoke(outputRate, outputChannels, total);
        }
    }

    private void onSamples(float[] samples, int frames) {
        if (pipeline == null) {
            throw new IllegalStateException("Samples came before the audio format");
        }
        pipeline.write(samples, frames);
        // Example: 22050 of 44100 frames read, with base 0 and span 0.85, reports 0.425.
        inputRead += frames;
        float fraction;
        if (inputTotal > 0) {
            fraction = Math.min(1f, (float) inputRead / inputTotal);
        } else if (partialProgress != null) {
            fraction = ((Number) partialProgress.invoke()).floatValue();
        } else {
            // Without a known length or partial progress, nothing is reported.
            return;
        }
        report(progressBase + progressSpan * fraction);
    }

    private void stage(float[] samples, int frames) {
        try {
            staged.write(samples, frames);
        } catch (IOException e) {
            throw sneaky(e);
        }
        // The peak over every channel of every staged frame sets the normalize gain.
        for (int i = 0; i < frames * outputChannels; i++) {
            stagedPeak = Math.max(stagedPeak, Math.abs(samples[i]));
        }
    }

    /** Reverse, first step: the whole source into a temporary file, at its own format. */
    private FloatTempFile readAll(AudioSource source, float share) throws IOException {
        FloatTempFile[] holder = new FloatTempFile[1];
        long[] total = new long[1];
        try {
            source.process((Function3) (rate, channels, frames) -> {
                // Only the first format call counts; later ones are ignored here.
                if (holder[0] == null) {
                    inputRate = (Integer) rate;
                    inputChannels = (Integer) channels;
                    total[0] = ((Number) frames).longValue();
                    try {
                        holder[0] = new FloatTempFile(inputChannels);
                    } catch (IOException e) {
                        throw sneaky(e);
                    }
                }
                return Unit.INSTANCE;
            }, (Function2) (samples, frames) -> {
                try {
                    holder[0].write((float[]) samples, (Integer) frames);
                } catch (IOException e) {
                    throw sneaky(e);
                }
                // Reading fills 0..share of the bar.
                if (total[0] > 0) {
                    report(share * Math.min(1f, (float) holder[0].frames / total[0]));
                } else if (partialProgress != null) {
                    report(share * ((Number) partialProgress.invoke()).floatValue());
                }
                return Unit.INSTANCE;
            }, cancelCheck);
        } catch (RuntimeException | IOException e) {
            if (holder[0] != null) {
                holder[0].close();
            }
            throw e;
        }
        // A source that stopped early on cancel ends here with CancelledException.
        checkCancelled();
        if (holder[0] == null) {
            // No format at all: an empty temporary file of one channel stands for it.
            holder[0] = new FloatTempFile(1);
            inputRate = 0;
        }
        return holder[0];
    }

    private void feedBackwards(FloatTempFile file) throws IOException {
        int channels = file.channels;
        float[] block = new float[BLOCK_FRAMES * channels];
        float[] backwards = new float[BLOCK_FRAMES * channels];
        long end = file.frames;
        // inputTotal is the file length, so onSamples reports progress as the blocks go in.
        inputTotal = file.frames;
        while (end > 0) {
            checkCancelled();
            // Blocks are taken from the end: 10000 frames feed [5904, 10000), then [1808, 5904),
            // then [0, 1808).
            int n = (int) Math.min(BLOCK_FRAMES, end);
            file.read(end - n, block, n);
            for (int f = 0; f < n; f++) {
                // Reverses the order of the frames in the block but keeps each frame's channel
                // order.
                System.arraycopy(block, (n - 1 - f) * channels, backwards, f * channels, channels);
            }
            end -= n;
            onSamples(backwards, n);
        }
    }

    // ---- the second pass ----

    private void secondPass() throws IOException {
        float gain = 1f;
        // Example: a staged peak of 0.5 gives a gain of about 0.891 / 0.5 = 1.78; a peak above
        // 0.891 lowers the level, and silence with peak 0 keeps gain 1.
        if (options.normalize && stagedPeak > 0f) {
            gain = NORMALIZE_PEAK / stagedPeak;
        }
        if (options.split.ordinal() == 2) {
            // Equal parts learn the length only here, before any frame reaches an encoder.
            parts.setTotal(staged.frames);
        }
        int channels = staged.channels;
        float[] block = new float[BLOCK_FRAMES * channels];
        long total = staged.frames;
        for (long start = 0; start < total; start += BLOCK_FRAMES) {
            checkCancelled();
            int n = (int) Math.min(BLOCK_FRAMES, total - start);
            staged.read(start, block, n);
            if (gain != 1f) {
                for (int i = 0; i < n * channels; i++) {
                    block[i] *= gain;
                }
            }
            parts.write(block, n);
            // Fills 0.85..1 of the bar.
            report(FIRST_PASS_SHARE + (1f - FIRST_PASS_SHARE) * (start + n) / total);
        }
    }

    // ---- the edits ----

    /** The stages for this source, in order; sets outputRate and outputChannels. */
    public List<AudioProcessor> buildStages(int rate, int channels) {
        // Stages run in the order they are added, and ch follows any stage that changes the
        // channel count.
        ArrayList<AudioProcessor> stages = new ArrayList<>();
        EditOptions o = options;
        int ch = channels;
        if (o.trimSilence) {
            stages.add(new SilenceTrimmer(rate, ch));
        }
        if (o.removeSilence) {
            stages.add(new PauseShortener(rate, ch, o.maxPauseMs));
        }
        if (o.reduceNoise) {
            boolean stronger = o.strongNoiseReduction;
            stages.add(new ChannelSplitProcessor(ch, () -> new NoiseReducer(rate, stronger)));
        }
        // Needs exactly two channels; sneaky lets the checked ConversionException leave onFormat
        // unwrapped.
        if (o.removeVocals || o.removeMusic) {
            if (ch != 2) {
                throw sneaky(new ConversionException("Removing vocals or music needs a stereo file."));
            }
            // When both are set, removeVocals wins.
            stages.add(o.removeVocals ? new VocalRemover(rate) : new SpectralProcessor(rate));
        }
        int tones = o.tones.ordinal();
        if (tones == 1) {
            stages.add(new ChannelSplitProcessor(ch, () -> new ToneFilter(rate)));
        } else if (tones == 2) {
            // At least one voice, even when toneVoices is 0 or less.
            stages.add(new PitchAnalyzer(rate, ch, Math.max(1, o.toneVoices), o.snapToNotes));
        }
        // stretch * resample always equals speed; keepPitch moves the speed into the stretch, so
        // only pitch changes the rate. Example: speed 1.5 at 0 semitones gives stretch 1.5 and
        // resample 1.0 with keepPitch, and stretch 1.0 and resample 1.5 without it.
        double pitch = Math.pow(2.0, o.semitones / 12.0);
        double speed = o.speed > 0 ? o.speed : 1.0;
        double stretch = (o.keepPitch ? speed : 1.0) / pitch;
        double resample = (o.keepPitch ? 1.0 : speed) * pitch;
        // Ratios within 1e-6 of 1 add no stage.
        if (Math.abs(stretch - 1.0) > 1e-6) {
            stages.add(new OnsetDetector(rate, ch, stretch, null));
        }
        if (Math.abs(resample - 1.0) > 1e-6) {
            stages.add(new RateChange(resample, ch));
        }
        int disguise = o.disguise.ordinal();
        if (disguise > 0) {
            // Levels above 3 use level 3.
            stages.addAll(disguiseStages(rate, ch, Math.min(3, disguise)));
        }
        if (o.character.ordinal() != 0) {
            AudioEffectProcessor character = new AudioEffectProcessor(rate, ch, o.character, seed);
            stages.add(character);
            // The character stage may change the channel count; later stages use its count.
            ch = character.outputChannels;
        }
        int echo = Math.min(3, o.echo.ordinal());
        if (echo > 0) {
            // Index 0 is never used; the capped ordinal picks delay, feedback and mix together.
            int[] delayMs = {0, 120, 250, 450};
            float[] feedback = {0f, 0.3f, 0.4f, 0.5f};
            float[] mix = {0f, 0.35f, 0.4f, 0.45f};
            stages.add(new EchoProcessor(rate, ch, delayMs[echo], feedback[echo], mix[echo]));
        }
        int reverb = Math.min(3, o.reverb.ordinal());
        if (reverb > 0) {
            float[] room = {0f, 0.2f, 0.5f, 0.85f};
            float[] wet = {0f, 0.2f, 0.3f, 0.4f};
            stages.add(new ReverbProcessor(rate, ch, room[reverb], wet[reverb]));
        }
        if (o.bassDb != 0 || o.trebleDb != 0) {
            stages.add(new EqualizerStage(rate, ch, o.bassDb, o.trebleDb));
        }
        if (o.evenVolume) {
            stages.add(new AdaptiveGainProcessor(rate, ch));
        }
        if (o.volumeDb != 0) {
            stages.add(new GainStage(ch, AudioMath.dbToGain(o.volumeDb)));
        }
        int noise = o.noise.ordinal();
        if (noise > 0) {
            stages.add(new NoiseAdder(ch, Math.min(3, noise), o.noiseDb, seed + 1));
        }
        int mode = o.channels.ordinal();
        int formatOrdinal = o.format.ordinal();
        // MP3 and Opus take at most stereo; the others up to 8 channels.
        int maxChannels = formatOrdinal == 0 || formatOrdinal == 2 ? 2 : 8;
        // Mono gives 1 channel, Stereo and Swap give 2, and Keep is capped at the format's limit,
        // so a 6-channel source saved as MP3 becomes stereo through ChannelRoute's mix-down.
        int outCh = mode == 1 ? 1 : mode >= 2 ? 2 : Math.min(ch, maxChannels);
        boolean swap = mode == 3;
        if (outCh != ch || swap) {
            stages.add(new ChannelRoute(ch, outCh, swap));
            ch = outCh;
        }
        // A wish of 0 keeps the source's rate, still snapped to a rate the format accepts.
        int outRate = outputRateFor(o.sampleRate > 0 ? o.sampleRate : rate);
        if (outRate != rate) {
            // The ratio is input over output: 44100 to 48000 gives 0.91875.
            stages.add(new RateChange((double) rate / outRate, ch));
        }
        if (o.fadeInMs > 0 || o.fadeOutMs > 0) {
            // Fades come after the rate change, so their lengths are in output frames: 500 ms at
            // 48000 Hz is 24000 frames.
            stages.add(new FadeStage(ch, (long) o.fadeInMs * outRate / 1000, (int) ((long) o.fadeOutMs * outRate / 1000)));
        }
        outputRate = outRate;
        outputChannels = ch;
        return stages;
    }

    /** The format's nearest accepted rate at or above the wish, else its highest. */
    public int outputRateFor(int wanted) {
        // A null or empty list means any rate is accepted.
        List rates = options.format.sampleRates();
        if (rates == null || rates.isEmpty()) {
            return wanted;
        }
        int best = -1;
        int highest = 0;
        for (Object r : rates) {
            int rate = ((Number) r).intValue();
            highest = Math.max(highest, rate);
            // Example: with rates 8000, 16000 and 48000, a wish of 44100 gives 48000, and a wish
            // of 96000 gives the highest, also 48000.
            if (rate >= wanted && (best < 0 || rate < best)) {
                best = rate;
            }
        }
        return best > 0 ? best : highest;
    }

    /**
     * The voice scrambler: speed, pitch, loudness and tone wander between random targets every
     * 0.8-2.5 s. Pitch and speed keep one direction (up or down, picked at random) and never come
     * back to the original; level 1-3 sets how far they go.
     */
    private List<AudioProcessor> disguiseStages(int rate, int ch, int level) {
        // All five sequences draw from one seeded generator, so for a given seed the result
        // depends on the order they are created in.
        RandomSource random = RandomSources.fromSeed(seed);
        double[] minSemitones = {0, 2.0, 3.0, 4.5};
        double[] maxSemitones = {0, 3.0, 5.0, 7.0};
        double[] minSpeed = {0, 0.03, 0.05, 0.08};
        double[] maxSpeed = {0, 0.07, 0.10, 0.15};
        double[] gainRange = {0, 3, 4, 6};
        double[] toneRange = {0, 0.5, 0.8, 1.2};
        double pitchSign = random.nextDouble() < 0.5 ? -1 : 1;
        double speedSign = random.nextDouble() < 0.5 ? -1 : 1;
        double lowPitch = pitchSign * minSemitones[level];
        double highPitch = pitchSign * maxSemitones[level];
        // With a downward sign at level 2 the bounds are 0.95 and 0.90, so min and max put them in
        // order.
        double lowSpeed = 1 + speedSign * minSpeed[level];
        double highSpeed = 1 + speedSign * maxSpeed[level];
        TweenSequence speed = new TweenSequence(random, rate, Math.min(lowSpeed, highSpeed), Math.max(lowSpeed, highSpeed), 0.8, 2.5);
        TweenSequence semitones = new TweenSequence(random, rate, Math.min(lowPitch, highPitch), Math.max(lowPitch, highPitch), 0.8, 2.5);
        // Loudness leans down: at level 2 it wanders between -4 and +2.
        TweenSequence gain = new TweenSequence(random, rate, -gainRange[level], gainRange[level] / 2, 0.8, 2.5);
        TweenSequence low = new TweenSequence(random, rate, -toneRange[level] / 2, toneRange[level], 0.8, 2.5);
        TweenSequence high = new TweenSequence(random, rate, -toneRange[level] / 2, toneRange[level], 0.8, 2.5);
        ArrayList<AudioProcessor> stages = new ArrayList<>();
        // Stretch 1.0 with a rate function: the speed sequence sets the tempo at each output
        // frame.
        stages.add(new OnsetDetector(rate, ch, 1.0, new CapturingFunction(speed, (byte) 6)));
        stages.add(new ChorusEffect(rate, ch, new PitchCurve(semitones)));
        stages.add(new DisguiseShaper(rate, ch, gain, low, high));
        return stages;
    }

    // ---- helpers ----

    // Lets checked failures (file errors, ConversionException) pass through the source's callbacks.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        // Always throws the given Throwable unchanged, without a compile-time check; the
        // RuntimeException return type lets callers write throw sneaky(e).
        throw (T) thrown;
    }

    private void report(float fraction) {
        if (progressCallback != null) {
            // Clamped to 0..1 before it reaches the callback.
            progressCallback.apply(Math.max(0f, Math.min(1f, fraction)));
        }
    }

    private void checkCancelled() {
        // A null answer counts as not cancelled.
        if (cancelCheck != null && Boolean.TRUE.equals(cancelCheck.isCancelled())) {
            throw new CancelledException();
        }
    }

    /**
     * Hands the finished audio to the encoders, cutting it into pieces as options.split says:
     * 1 every splitValue minutes, 2 into splitValue equal parts, 3 in the middle of every pause
     * (peak under -50 dBFS) of at least splitPauseMs.
     */
    private final class PartWriter implements SampleSink {
        /**
         * Frames over all pieces, returned in ConversionStats.
         */
        public long totalFrames;
        /**
         * Long.MAX_VALUE keeps everything in one piece.
         */
        public long partLimit = Long.MAX_VALUE;
        public long partFrames;
        public int partIndex;
        public PcmEncoder encoder;
        // Pause cutting (null when not cutting at pauses).
        public final SilentBlocks blocks;
        public final long pauseFrames;
        public final ArrayList<float[]> pause = new ArrayList<>();
        public long pauseLength;
        public final long pauseCap;

        PartWriter() {
            int split = options.split.ordinal();
            if (split == 1 && options.splitValue > 0) {
                // Example: 5 minutes at 44100 Hz gives 13,230,000 frames per piece.
                partLimit = (long) options.splitValue * 60 * outputRate;
            }
            blocks = split == 3 ? new SilentBlocks(outputRate, outputChannels) : null;
            // At least 1 frame, so a 0 ms setting lets any silent block allow a cut.
            pauseFrames = Math.max(1, (long) options.splitPauseMs * outputRate / 1000);
            // At most a minute of a pause is held back; earlier silence goes to the piece before.
            pauseCap = Math.max(pauseFrames, 60L * outputRate);
        }

        void setTotal(long total) {
            int count = Math.max(1, options.splitValue);
            // A count of 1 or an empty file keeps a single piece.
            if (count > 1 && total > 0) {
                // Ceiling division, so the last piece is the shortest: 10 frames into 3 parts
                // gives 4, 4 and 2.
                partLimit = (total + count - 1) / count;
            }
        }

        @Override
        public void write(float[] samples, int frames) {
            if (blocks == null) {
                emit(samples, frames);
            } else {
                // SilentBlocks groups the frames into blocks and hands each one to pauseBlock.
                blocks.write(samples, frames, this::pauseBlock);
            }
        }

        private void pauseBlock(float[] b, int frames) {
            // Silent blocks are held back until it is known whether the pause is long enough to
            // cut in.
            if (blocks.silent(b, frames)) {
                pause.add(b);
                pauseLength += frames;
                // Beyond pauseCap the oldest held blocks go to the current piece, which bounds the
                // memory held.
                while (pauseLength > pauseCap) {
                    float[] first = pause.remove(0);
                    // Held blocks are measured by their array length, so each block must be
                    // exactly frames * channels long.
                    pauseLength -= first.length / outputChannels;
                    emit(first, first.length / outputChannels);
                }
                return;
            }
            // The cut goes in the middle of the pause.
            int cutAt = pauseLength >= pauseFrames && partFrames > 0 ? pause.size() / 2 : -1;
            for (int i = 0; i < pause.size(); i++) {
                if (i == cutAt) {
                    nextPart();
                }
                emit(pause.get(i), pause.get(i).length / outputChannels);
            }
            pause.clear();
            pauseLength = 0;
            emit(b, frames);
        }

        private void emit(float[] samples, int frames) {
            int done = 0;
            while (done < frames) {
                // Checked before each chunk rather than after, so a piece that ends exactly at the
                // end of the audio opens no empty next piece.
                if (partFrames >= partLimit) {
                    nextPart();
                }
                // A block that crosses the limit is written in chunks, one for each piece.
                int n = (int) Math.min(frames - done, partLimit - partFrames);
                if (encoder == null) {
                    // An encoder is made only when its piece's first frame is ready.
                    encoder = (PcmEncoder) outputFactory.invoke(outputRate, outputChannels, partIndex);
                }
                if (done == 0) {
                    encoder.writeSamples(samples, n);
                } else {
                    // Later chunks start in the middle of the array, so they are copied into a
                    // fresh array that starts at index 0.
                    float[] part = new float[n * outputChannels];
                    System.arraycopy(samples, done * outputChannels, part, 0, n * outputChannels);
                    encoder.writeSamples(part, n);
                }
                partFrames += n;
                totalFrames += n;
                done += n;
            }
        }

        private void nextPart() {
            // The piece's encoder is closed before the next index is asked for.
            finishPart();
            partIndex++;
            partFrames = 0;
        }

        private void finishPart() {
            if (encoder != null) {
                try {
                    encoder.finish();
                } catch (IOException e) {
                    throw sneaky(e);
                }
                encoder = null;
            }
        }

        void finish() {
            if (blocks != null) {
                // At the end a held pause goes to the last piece without a cut, followed by the
                // buffered remainder, which keeps the audio in time order.
                for (float[] p : pause) {
                    emit(p, p.length / outputChannels);
                }
                pause.clear();
                blocks.flush(this::emit);
            }
            // Closes the open encoder; when the encoder is null there is nothing left to finish.
            finishPart();
        }
    }
}
