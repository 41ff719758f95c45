/*
 * Applies a voice-character effect, chosen by mode, to interleaved float frames and writes the
 * result to the processor's output. The constructor sets up per-mode state: per-channel filter
 * chains, a 5 ms delay line, a hold period and a per-channel hold buffer. For Underwater, Duck and
 * Drunk, process and flush hand everything to a Pipeline that getPipeline builds on first use.
 * Every other mode is computed frame by frame in process, with frameIndex as the time base, and is
 * written out from the reused outputBuffer. Rotate8D declares two output channels whatever the
 * input count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class AudioEffectProcessor extends AudioProcessor {
    public final int sampleRate;
    public final CharacterType mode;
    public final long seed;
    public final int channelCount;
    public final RandomSource random;
    /**
     * One filter list per channel index, except case 7, which has a single list at index 0.
     */
    public final List<Filter>[] chains;
    /**
     * Interleaved ring of delayLength frames with channelCount values each; slot ringIndex *
     * channelCount + ch holds that channel's decaying feedback sum.
     */
    public final float[] delayLine;
    public final int delayLength;
    public final boolean delegated;
    public final int loopPeriod;
    public final float[] history;
    /**
     * Frame slot in delayLine. It is advanced modulo delayLength only when mode is Robot;
     * otherwise it stays at its initial 0.
     */
    public int ringIndex;
    /**
     * Random offset added to every channel in case 6; it is set at random moments and multiplied
     * by 0.9 each frame.
     */
    public float noiseOffset;
    /**
     * Frames processed so far; divided by sampleRate it gives the time t used by the oscillators
     * and the pan cycle.
     */
    public long frameIndex;
    public Pipeline pipeline;
    /**
     * Grown on demand and reused across process calls. It never shrinks, so it can be longer than
     * frameCount * outputChannels.
     */
    public float[] outputBuffer;

    public AudioEffectProcessor(int sampleRate, int channelCount,
                                CharacterType mode, long seed) {
        // The output channel count is 2 for Rotate8D and channelCount otherwise; requireNonNull
        // makes a null mode fail here with NullPointerException.
        super(channelCount,
                Objects.requireNonNull(mode) == CharacterType.Rotate8D ? 2 : channelCount);
        this.outputBuffer = new float[0];
        this.sampleRate = sampleRate;
        this.mode = mode;
        this.seed = seed;
        this.channelCount = channelCount;
        random = RandomSources.fromSeed(seed);
        List<Filter>[] lists;
        // Most cases build a separate filter chain per channel so that channels keep separate
        // state. Case 7 builds one filter at index 0, which is applied to the mono mix. Any mode
        // without a case gets CollectionsKt.emptyList() on every channel.
        switch (mode.ordinal()) {
            case 2 -> lists = buildChains(new FilterAction(this, (byte) 0),
                    new FilterAction(this, (byte) 4),
                    new FilterAction(this, (byte) 5),
                    new FilterAction(this, (byte) 6));
            case 3 -> lists = buildChains(new FilterAction(this, (byte) 7),
                    new FilterAction(this, (byte) 8),
                    new FilterAction(this, (byte) 9));
            case 4 -> lists = buildChains(new FilterAction(this, (byte) 11),
                    new FilterAction(this, (byte) 12),
                    new FilterAction(this, (byte) 13),
                    new FilterAction(this, (byte) 1));
            case 6 -> lists = buildChains(new FilterAction(this, (byte) 2),
                    new FilterAction(this, (byte) 3));
            case 7 -> lists = new List[]{CollectionsKt.listOf(FilterFactory.forFrequency(2000.0, sampleRate))};
            default -> {
                lists = new List[channelCount];
                for (int ch = 0; ch < channelCount; ch++) lists[ch] = CollectionsKt.emptyList();
            }
        }
        chains = lists;
        // 5 ms of frames and at least one. For example, 48000 Hz gives 48000 * 5 / 1000 = 240, and
        // rates below 200 Hz give 0 before the max raises it to 1.
        delayLength = Math.max(1, sampleRate * 5 / 1000);
        delayLine = new float[delayLength * channelCount];
        delegated = mode == CharacterType.Underwater || mode == CharacterType.Duck || mode == CharacterType.Drunk;
        // Hold length in frames for case 6: 44100 Hz and 48000 Hz both give 4, 22050 Hz gives 2,
        // and 8000 Hz gives 0, which is raised to 1 so the modulo in process never divides by
        // zero.
        loopPeriod = Math.max(1, sampleRate / 11025);
        history = new float[channelCount];
    }

    @Override
    public void flush() {
        // For direct modes flush does nothing, and the delay line, hold buffer and frame counter
        // keep their values.
        if (delegated) getPipeline().flush();
    }

    @Override
    public void process(float[] input, int frameCount) {
        // Delegated modes skip the direct path entirely, so outputBuffer and frameIndex stay
        // untouched for them.
        if (delegated) {
            getPipeline().write(input, frameCount);
            return;
        }
        float[] out = outputBuffer;
        // Grows to exactly frameCount * outputChannels when too short; for example, 512 stereo
        // frames need 1024 floats.
        if (out.length < frameCount * outputChannels) {
            out = new float[frameCount * outputChannels];
            outputBuffer = out;
        }
        int outputCh = outputChannels;
        for (int frame = 0; frame < frameCount; frame++) {
            double t = (double) frameIndex / sampleRate;
            switch (mode.ordinal()) {
                case 1 -> {
                    // 50 Hz ring modulation fed through a short delay line
                    float carrier = (float) Math.sin(2.0 * Math.PI * 50.0 * t);
                    for (int ch = 0; ch < channelCount; ch++) {
                        float s = input[frame * channelCount + ch];
                        int i = ringIndex * channelCount + ch;
                        // Feedback of 0.55 per pass through the same slot; while ringIndex cycles,
                        // each slot is revisited once every delayLength frames.
                        delayLine[i] = delayLine[i] * 0.55F + s * carrier;
                        // The mix is 15% dry and 80% delayed, boosted by 1.3 and then clipped by
                        // AudioMath.clip.
                        out[frame * outputCh + ch] = AudioMath.clip((s * 0.15F + delayLine[i] * 0.8F) * 1.3F);
                    }
                }
                case 2 -> {
                    for (int ch = 0; ch < channelCount; ch++) {
                        float s = input[frame * channelCount + ch];
                        var chain = chains[ch];
                        for (var f : chain) s = f.apply(s);
                        // Dividing by tanh(1.8) scales the curve so that an input of 1 maps to 1.2
                        // and -1 maps to -1.2, while small inputs are raised more than in
                        // proportion.
                        out[frame * outputCh + ch] = (float) Math.tanh(s * 1.8F) / (float) Math.tanh(1.8F) * 1.2F;
                    }
                }
                case 3 -> {
                    for (int ch = 0; ch < channelCount; ch++) {
                        float s = input[frame * channelCount + ch];
                        var chain = chains[ch];
                        for (var f : chain) s = f.apply(s);
                        // Uniform noise in [-0.006, 0.006), drawn per sample from random, so it
                        // repeats for the same seed.
                        float noise = (random.nextFloat() - 0.5F) * 0.012F;
                        out[frame * outputCh + ch] = (float) Math.tanh(s * 2.5F) * 0.6F + noise;
                    }
                }
                case 4 -> {
                    for (int ch = 0; ch < channelCount; ch++) {
                        float s = input[frame * channelCount + ch];
                        var chain = chains[ch];
                        for (var f : chain) s = f.apply(s);
                        // A steep curve bounded to ±0.5; an input of 0.1 already gives tanh(0.8) *
                        // 0.5 ≈ 0.33.
                        out[frame * outputCh + ch] = (float) Math.tanh(8.0F * s) * 0.5F;
                    }
                }
                case 6 -> {
                    // sample-and-hold, quantized to 1/64 steps, with a decaying random offset
                    long mod = frameIndex % loopPeriod;
                    float[] last = history;
                    if (mod == 0L)
                        for (int ch = 0; ch < channelCount; ch++) last[ch] = input[frame * channelCount + ch];
                    // With a chance of 0.00025 per frame, about 11 times a second at 44100 Hz, the
                    // offset is reset to a value in [-0.125, 0.125). The 0.9 decay then brings it
                    // below 1% of that within 44 frames.
                    if (random.nextFloat() < 0.00025F) noiseOffset = (random.nextFloat() - 0.5F) * 0.25F;
                    noiseOffset *= 0.9F;
                    for (int ch = 0; ch < channelCount; ch++) {
                        // Quantizes to steps of 1/64: a held 0.3 becomes rint(19.2) / 64 = 19/64 =
                        // 0.296875.
                        float s = (float) Math.rint(last[ch] * 64.0F) / 64.0F;
                        var chain = chains[ch];
                        for (var f : chain) s = f.apply(s);
                        out[frame * outputCh + ch] = s + noiseOffset;
                    }
                }
                case 7 -> {
                    // pans a mono mix around the listener once every 8 seconds
                    float sum = 0.0F;
                    for (int ch = 0; ch < channelCount; ch++) sum += input[frame * channelCount + ch];
                    // Averages all input channels into one mono sample.
                    float in = sum / channelCount;
                    double angle = 2 * Math.PI * t / 8.0;
                    // Over the 8 s cycle pan runs from 0 to 1 and wet from 0 to 0.5. At t = 2 s
                    // the angle is π/2, so pan = 1 and wet = 0.25.
                    float pan = (float) ((Math.sin(angle) + 1.0) / 2.0);
                    float wet = (float) ((1.0 - Math.cos(angle)) / 4.0);
                    // Blends the filtered and dry mono samples by wet; at t = 0 wet is 0, so the
                    // filter has no effect.
                    float s = chains[0].get(0).apply(in) * wet + (1.0F - wet) * in;
                    // Writes two values per frame, so this path assumes outputChannels is 2.
                    int idx = frame * 2;
                    // Equal-power pan: at pan 1 the left gain cos(π/2) is 0 and the right gain is
                    // 1, and both are then boosted by 1.3.
                    double panAngle = pan * Math.PI / 2.0;
                    out[idx] = (float) Math.cos(panAngle) * s * 1.3F;
                    out[idx + 1] = s * (float) Math.sin(panAngle) * 1.3F;
                }
                // Pass-through: each input channel is copied to the same output channel.
                default -> {
                    for (int ch = 0; ch < channelCount; ch++)
                        out[frame * outputCh + ch] = input[frame * channelCount + ch];
                }
            }
            if (mode == CharacterType.Robot)
                ringIndex =
                        (ringIndex + 1) % delayLength;
            frameIndex++;
        }
        // The same array is overwritten by the next call.
        getOutput().write(out, frameCount);
    }

    /**
     * Returns channelCount lists, each holding one result of every action in argument order. A
     * factory that returns a new filter on each invoke gives every channel its own filter state.
     */
    public List<Filter>[] buildChains(Function0... actions) {
        List<Filter>[] channelChains = new List[channelCount];
        for (int ch = 0; ch < channelCount; ch++) {
            ArrayList<Filter> chain = new ArrayList(actions.length);
            for (var action : actions) chain.add((Filter) action.invoke());
            channelChains[ch] = chain;
        }
        return channelChains;
    }

    /**
     * Built on the first call and cached in pipeline, with that call's getOutput() as the sink.
     * The stages depend on the mode ordinal, and any ordinal other than 5, 8 and 9 yields an empty
     * stage list.
     */
    public Pipeline getPipeline() {
        var pipe = pipeline;
        if (pipe == null) {
            List stages;
            switch (mode.ordinal()) {
                case 5 -> {
                    var modulation = new BoundFunction(this, (byte) 12);
                    var wow = new ChorusEffect(sampleRate, channelCount, modulation);
                    var source = new FilterAction(this, (byte) 10);
                    var operation = new ActionFactory((byte) 0);
                    stages = CollectionsKt.listOf(new AudioProcessor[]{wow, new StagedProcessor(channelCount, source, operation)});
                }
                case 8 -> {
                    var modulation = new StaticFunction((byte) 5);
                    var wow = new ChorusEffect(sampleRate, channelCount, modulation);
                    var source = new FilterAction(this, (byte) 14);
                    var operation = new CapturingFunction(this, (byte) 5);
                    stages = CollectionsKt.listOf(new AudioProcessor[]{wow, new StagedProcessor(channelCount, source, operation)});
                }
                case 9 -> {
                    // A separate generator from the same seed, shared by both tween sequences, so
                    // this modulation repeats for a given seed without drawing from random.
                    RandomSource rng = RandomSources.fromSeed(seed);
                    var primary = new TweenSequence(rng, sampleRate, 0.72, 0.95, 0.8, 2.2);
                    var secondary = new TweenSequence(rng, sampleRate, -1.6, 0.6, 0.6, 1.8);
                    var primaryFunction = new CapturingFunction(primary, (byte) 6);
                    var modulated = new OnsetDetector(sampleRate, channelCount, 1.0, primaryFunction);
                    var secondaryFunction = new DualCaptureFunction(secondary, this, (byte) 12);
                    var wow = new ChorusEffect(sampleRate, channelCount, secondaryFunction);
                    var source = new FilterAction(this, (byte) 15);
                    var operation = new ActionFactory((byte) 1);
                    // The stages run as onset detection, then chorus, then the staged processor;
                    // cases 5 and 8 use only the last two.
                    stages = CollectionsKt.listOf(new AudioProcessor[]{modulated, wow,
                            new StagedProcessor(channelCount, source, operation)});
                }
                default -> stages = CollectionsKt.emptyList();
            }
            SampleSink renderer = getOutput();
            pipe = new Pipeline(stages, channelCount, renderer);
            pipeline = pipe;
        }
        return pipe;
    }
}
