/*
 * Feeds generated tones, constant levels, noise and silence through Converter with the Rig
 * helpers, one effect or a few at a time. Each result is measured by length, channel count, peak,
 * RMS level, dominant frequency or the level at one frequency. Each test pins one effect's rule,
 * with tolerances wide enough for filter onsets and window edges. Most tests run at 22050 Hz; the
 * bass and treble test uses 44100 so its 14 kHz tone stays below half the rate.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static unnamed.Rig.*;

import org.junit.Test;

/** Each effect's rule, as the Converter applies it to generated sound (label and hint in the editor). */
public class EffectRulesTest {
    /**
     * Sample positions below are read off this rate: RATE / 4 is a quarter second, or 5512
     * samples.
     */
    static final int RATE = 22050;

    /**
     * Builds a mono signal that holds one value, rounded to whole samples, so fades and channel
     * maps can be read off exact numbers; 3 s gives 66150 samples.
     */
    private static float[] dc(double value, double seconds) {
        float[] x = new float[(int) Math.round(seconds * RATE)];
        java.util.Arrays.fill(x, (float) value);
        return x;
    }

    @Test
    public void chainRunsInOrderWithFadesLastAndNormalizeOnTheWhole() throws Exception {
        // Noise is added before the fades, so the new file still starts from silence; normalize
        // sees everything, so the peak lands at -1 dB whatever came before.
        float[] tone = sine(440, 2, RATE, 0.3);
        // A stereo tone goes in and mono comes out. The echo's tail is why the output runs longer
        // than the tone.
        Rig rig = convert(options("noise", NoiseType.White, "noiseDb", -25, "fadeInMs", 500, "volumeDb", 6, "echo", EchoType.Short,
                "normalize", true, "channels", ChannelMode.Mono), interleave(tone, tone), RATE, 2);
        float[] out = rig.all();
        assertEquals(1, rig.channels);
        // The fade-in still starts the output at silence, even with the added noise.
        assertEquals(0f, out[0], 1e-6f);
        // The peak sits at -1 dB within 0.01 dB, despite the +6 dB volume and the echo.
        assertEquals(-1.0, db(peak(out)), 0.01);
        assertTrue(rig.frames() > tone.length);
    }

    @Test
    public void fadesStartAndEndInSilenceAndLeaveTheMiddle() throws Exception {
        // 3 s held at 0.5, with a 500 ms fade-in and a 1 s fade-out.
        float[] out = convert(options("fadeInMs", 500, "fadeOutMs", 1000), dc(0.5, 3), RATE, 1).all();
        assertEquals(3 * RATE, out.length);
        assertEquals(0f, out[0], 1e-6f);
        // A quarter second is halfway through the 500 ms fade-in, so the gain is half: 0.5 × 0.5 =
        // 0.25.
        assertEquals(0.25f, out[RATE / 4], 0.01f);
        // At 1 s both fades are over, so the value is untouched.
        assertEquals(0.5f, out[RATE], 1e-6f);
        // Half a second before the end is the middle of the 1 s fade-out, again 0.25.
        assertEquals(0.25f, out[out.length - RATE / 2], 0.01f);
        assertEquals(0f, out[out.length - 1], 1e-6f);
    }

    @Test
    public void reverseWritesTheSamplesBackwards() throws Exception {
        // Left rises from 0 and right falls from 0. Their opposite signs show whether whole frames
        // were reversed with the left/right order kept.
        float[] ramp = new float[2 * 10000];
        for (int i = 0; i < 10000; i++) {
            ramp[2 * i] = i / 10000f;
            ramp[2 * i + 1] = -i / 10000f;
        }
        float[] out = convert(options("reverse", true), ramp, RATE, 2).all();
        assertEquals(ramp.length, out.length);
        for (int i = 0; i < 10000; i++) {
            // Output frame i must be input frame 9999 - i, left still before right.
            assertEquals(ramp[2 * (9999 - i)], out[2 * i], 0f);
            assertEquals(ramp[2 * (9999 - i) + 1], out[2 * i + 1], 0f);
        }
    }

    @Test
    public void channelsAsSourceMonoStereoAndSwap() throws Exception {
        // Left holds 0.2 and right holds -0.4, so each channel map gives its own numbers.
        float[] lr = interleave(dc(0.2, 0.5), dc(-0.4, 0.5));
        Rig keep = convert(options(), lr, RATE, 2);
        assertEquals(2, keep.channels);
        assertArrayEquals(lr, keep.all(), 0f);
        Rig mono = convert(options("channels", ChannelMode.Mono), lr, RATE, 2);
        assertEquals(1, mono.channels);
        // Mono averages the two sides: (0.2 + -0.4) / 2 = -0.1.
        assertEquals(-0.1f, mono.all()[100], 1e-6f);
        Rig stereo = convert(options("channels", ChannelMode.Stereo), dc(0.3, 0.5), RATE, 1);
        assertEquals(2, stereo.channels);
        // Mono widened to stereo puts the same samples on both sides.
        assertArrayEquals(stereo.channel(0), stereo.channel(1), 0f);
        Rig swap = convert(options("channels", ChannelMode.Swap), lr, RATE, 2);
        // Swap puts the right channel's -0.4 first.
        assertEquals(-0.4f, swap.all()[0], 0f);
        assertEquals(0.2f, swap.all()[1], 0f);
    }

    @Test
    public void speedChangesLengthAndPitchChangesFrequency() throws Exception {
        float[] tone = sine(440, 2, RATE, 0.5);
        // Double speed halves 2 s to about 22050 samples, within 441. The frequency is read 2000
        // samples in from each end to skip edge effects.
        float[] kept = convert(options("speed", 2f, "keepPitch", true), tone, RATE, 1).all();
        assertEquals(RATE, kept.length, RATE / 50);
        assertEquals(440, frequency(kept, RATE, 2000, kept.length - 2000), 5);
        // Without keepPitch the same speed-up also doubles the tone, 440 to 880 Hz.
        float[] tape = convert(options("speed", 2f, "keepPitch", false), tone, RATE, 1).all();
        assertEquals(RATE, tape.length, RATE / 50);
        assertEquals(880, frequency(tape, RATE, 2000, tape.length - 2000), 8);
        float[] slow = convert(options("speed", 0.5f, "keepPitch", true), tone, RATE, 1).all();
        // Half speed doubles the length to about 88200 samples, within 882.
        assertEquals(4 * RATE, slow.length, RATE / 25);
        // A pitch shift alone keeps the length; 12 semitones doubles the frequency.
        float[] up = convert(options("semitones", 12), tone, RATE, 1).all();
        assertEquals(tone.length, up.length, RATE / 50);
        assertEquals(880, frequency(up, RATE, 2000, up.length - 2000), 8);
        float[] down = convert(options("semitones", -7), tone, RATE, 1).all();
        // -7 semitones is 440 × 2^(-7/12), about 293.7 Hz.
        assertEquals(440 * Math.pow(2, -7 / 12.0), frequency(down, RATE, 2000, down.length - 2000), 4);
    }

    @Test
    public void echoAndReverbAddATailThatGrowsWithTheLevel() throws Exception {
        // A 0.2 s burst then 0.1 s of silence, so end is 6615 samples.
        float[] burst = concat(sine(440, 0.2, RATE, 0.5), silence(0.1, RATE));
        int end = burst.length;
        float[] shortEcho = convert(options("echo", EchoType.Short), burst, RATE, 1).all();
        float[] longEcho = convert(options("echo", EchoType.Long), burst, RATE, 1).all();
        assertTrue(shortEcho.length > end && longEcho.length > shortEcho.length);
        // The first repeat of the short echo comes 120 ms after the sound.
        assertTrue(rms(shortEcho, (int) (0.21 * RATE), (int) (0.31 * RATE)) > 0.05);
        // The long echo still sounds after the input's end.
        assertTrue(rms(longEcho, end, longEcho.length) > 0.01);
        float[] small = convert(options("reverb", ReverbLevel.Small), burst, RATE, 1).all();
        float[] large = convert(options("reverb", ReverbLevel.Large), burst, RATE, 1).all();
        assertTrue(small.length > end && large.length > small.length);
        // The reverb tail is measured over the half second after the input ends; the large level
        // must be louder there.
        double smallTail = rms(small, end, end + RATE / 2);
        assertTrue(smallTail > 0.001);
        assertTrue(rms(large, end, end + RATE / 2) > smallTail);
    }

    @Test
    public void addedNoiseHasTheChosenColourAtTheLevel() throws Exception {
        // Indexed by ordinal: the checks read White, Pink and Brown at 1, 2 and 3.
        double[] roughness = new double[4];
        for (NoiseType type : new NoiseType[]{NoiseType.White, NoiseType.Pink, NoiseType.Brown}) {
            // Noise over silence, so the output is the noise alone and its RMS must sit within 1.5
            // dB of -35.
            float[] out = convert(options("noise", type, "noiseDb", -35), silence(4, RATE), RATE, 1).all();
            assertEquals(type.name(), -35, db(rms(out)), 1.5);
            // The sample-to-sample differences are a first-difference high-pass; their RMS
            // relative to the noise's RMS shows how much of it is high.
            float[] step = new float[out.length - 1];
            for (int i = 0; i < step.length; i++) {
                step[i] = out[i + 1] - out[i];
            }
            // How much of the noise is high: white is flat, pink falls 3 dB and brown 6 dB an octave.
            roughness[type.ordinal()] = rms(step) / rms(out);
        }
        // For independent samples, var(x1 - x0) = 2σ², so white noise gives √2, about 1.41.
        assertEquals(Math.sqrt(2), roughness[1], 0.1);
        // Pink must be under 80 % of white, and brown under half of pink.
        assertTrue(roughness[2] < 0.8 * roughness[1] && roughness[3] < 0.5 * roughness[2]);
        // A second level, -15 dB, checks that the level setting is followed, not fixed.
        float[] loud = convert(options("noise", NoiseType.White, "noiseDb", -15), silence(1, RATE), RATE, 1).all();
        assertEquals(-15, db(rms(loud)), 1.5);
    }

    @Test
    public void bassTrebleVolumeAndEvenVolumeChangeTheirGains() throws Exception {
        int rate = 44100;
        float[] low = sine(50, 1, rate, 0.1);
        float[] high = sine(14000, 1, rate, 0.1);
        float[] mid = sine(1000, 1, rate, 0.1);
        // The bass shelf lifts 50 Hz by about 12 dB and leaves 14 kHz within 1 dB; treble does the
        // reverse.
        assertEquals(12, gain(options("bassDb", 12), low, rate, 50), 2);
        assertEquals(0, gain(options("bassDb", 12), high, rate, 14000), 1);
        assertEquals(-12, gain(options("trebleDb", -12), high, rate, 14000), 2);
        assertEquals(0, gain(options("trebleDb", -12), low, rate, 50), 1);
        // Volume is a flat gain, so it holds to 0.05 dB.
        assertEquals(6, gain(options("volumeDb", 6), mid, rate, 1000), 0.05);
        assertEquals(-12, gain(options("volumeDb", -12), mid, rate, 1000), 0.05);
        // Even volume: a part 28 dB quieter than the other ends up within 6 dB of it.
        float[] talk = concat(silence(0.2, rate), sine(1000, 3, rate, 0.02), silence(0.2, rate), sine(1000, 3, rate, 0.5));
        float[] out = convert(options("evenVolume", true), talk, rate, 1).all();
        // 2–3 s lies inside the quiet part (0.2–3.2 s) and 5–6 s inside the loud part (3.4–6.4 s).
        assertEquals(0, db(rms(out, 2 * rate, 3 * rate) / rms(out, 5 * rate, 6 * rate)), 6);
    }

    /**
     * Returns the change in dB at hz, measuring input and output from a quarter second to their
     * own ends so a filter's onset does not count.
     */
    private static double gain(EditOptions options, float[] in, int rate, double hz) throws Exception {
        float[] out = convert(options, in, rate, 1).all();
        return db(level(out, rate, hz, rate / 4, out.length) / level(in, rate, hz, rate / 4, in.length));
    }

    @Test
    public void sampleRateIsResampledAndMp3TakesItsNearestRate() throws Exception {
        // 2 s at 22050 Hz resampled to 8000 Hz is 16000 frames, give or take 2.
        Rig rig = convert(options("sampleRate", 8000), sine(1000, 2, RATE, 0.5), RATE, 1);
        assertEquals(8000, rig.rate);
        assertEquals(16000, rig.frames(), 2);
        assertEquals(1000, frequency(rig.all(), 8000), 3);
        // The tone keeps its 0.5 level after resampling, measured from sample 800 to 15000.
        assertEquals(0.5, level(rig.all(), 8000, 1000, 800, 15000), 0.02);
        Converter mp3 = new Converter(options("format", AudioFormat.Mp3, "sampleRate", 16000));
        // outputRateFor gives the rate the format will write: 16000 asked for MP3 becomes 32000,
        // and Opus writes a 44100 source at 48000.
        assertEquals(32000, mp3.outputRateFor(16000));
        // The converted file really carries that rate, not the one asked for.
        assertEquals(32000, convert(mp3, sine(1000, 0.5, RATE, 0.5), RATE, 1).rate);
        assertEquals(48000, new Converter(options("format", AudioFormat.Opus)).outputRateFor(44100));
    }

    @Test
    public void trimSilenceKeepsAtMostAShortLeadAndTail() throws Exception {
        // 3 s with the tone in the middle second: the output is at least the tone and adds at most
        // about 0.31 s of lead and tail together.
        float[] in = concat(silence(1, RATE), sine(440, 1, RATE, 0.5), silence(1, RATE));
        float[] out = convert(options("trimSilence", true), in, RATE, 1).all();
        assertTrue(out.length >= RATE && out.length <= 1.31 * RATE);
    }

    @Test
    public void removePausesShortensLongPausesToTheLongestKept() throws Exception {
        float[] tone = sine(440, 0.5, RATE, 0.5);
        // Tones of 0.5 s, separated by a 3 s pause and a 0.3 s pause.
        float[] in = concat(tone, silence(3, RATE), tone, silence(0.3, RATE), tone);
        float[] out = convert(options("removeSilence", true, "maxPauseMs", 1000), in, RATE, 1).all();
        // The 3 s pause is cut to 1 s and the 0.3 s pause is kept: 1.5 + 1 + 0.3 = 2.8 s.
        assertEquals(2.8 * RATE, out.length, 0.02 * RATE);
        // With a limit of 0, only the 1.5 s of tone and the block edges remain.
        float[] none = convert(options("removeSilence", true, "maxPauseMs", 0), in, RATE, 1).all();
        // Each pause keeps the silent ends of the 10 ms blocks its sound borders on.
        assertEquals(1.5 * RATE, none.length, 0.03 * RATE);
    }

    @Test
    public void noiseReductionTurnsDownTheBackgroundAndKeepsTheTone() throws Exception {
        // Noise runs under both the silent first 2 s and the tone; seed 7 makes it repeatable.
        float[] noise = noise(4, RATE, 0.02, 7);
        float[] in = add(concat(silence(2, RATE), sine(440, 2, RATE, 0.3)), noise);
        float[] out = convert(options("reduceNoise", true), in, RATE, 1).all();
        float[] strong = convert(options("reduceNoise", true, "strongNoiseReduction", true), in, RATE, 1).all();
        assertEquals(in.length, out.length);
        // 1–2 s is noise only, so it shows how far the background came down.
        double before = rms(in, RATE, 2 * RATE);
        double after = rms(out, RATE, 2 * RATE);
        // At least 6 dB down, and lower again with strong reduction.
        assertTrue(db(after / before) < -6);
        assertTrue(rms(strong, RATE, 2 * RATE) < after);
        // The 440 Hz tone keeps its 0.3 level within 2 dB.
        assertEquals(0, db(level(out, RATE, 440, 3 * RATE, 4 * RATE) / 0.3), 2);
    }

    @Test
    public void vocalsRemovalTakesTheCentreAndVocalsOnlyKeepsIt() throws Exception {
        // The voice (440 Hz) is in the middle; the music (660 Hz) is on the left only.
        float[] voice = sine(440, 2, RATE, 0.3);
        float[] music = sine(660, 2, RATE, 0.3);
        // Left is voice plus music and right is voice only, so the voice is the part both channels
        // share.
        float[] in = interleave(add(voice, music), voice);
        float[] karaoke = convert(options("removeVocals", true), in, RATE, 2).channel(0);
        float[] vocals = convert(options("removeMusic", true), in, RATE, 2).channel(0);
        int from = RATE / 2;
        int to = 3 * RATE / 2;
        // Removing vocals must leave 440 Hz under 20 % of 0.3 and 660 Hz over 60 %.
        assertTrue(level(karaoke, RATE, 440, from, to) < 0.3 * 0.2);
        assertTrue(level(karaoke, RATE, 660, from, to) > 0.3 * 0.6);
        assertTrue(level(vocals, RATE, 440, from, to) > 0.3 * 0.6);
        // Keeping vocals must leave 660 Hz under half of what 440 Hz keeps.
        assertTrue(level(vocals, RATE, 660, from, to) < level(vocals, RATE, 440, from, to) * 0.5);
        try {
            // A mono input must raise ConversionException with the message checked below.
            convert(options("removeVocals", true), voice, RATE, 1);
            fail("a mono file has no centre to remove");
        } catch (ConversionException e) {
            assertEquals("Removing vocals or music needs a stereo file.", e.getMessage());
        }
    }

    @Test
    public void tonesKeepTheToneAndPureTonesSnapToNotes() throws Exception {
        // A 0.3 tone plus 0.05 noise, seed 3.
        float[] in = add(sine(440, 2, RATE, 0.3), noise(2, RATE, 0.05, 3));
        float[] kept = convert(options("tones", ToneType.KeepTonesOnly), in, RATE, 1).all();
        double tone = level(kept, RATE, 440, RATE / 2, RATE * 3 / 2);
        assertEquals(0, db(tone / 0.3), 2);
        // What is left besides the tone: the noise, turned down.
        double rest = Math.sqrt(Math.pow(rms(kept, RATE / 2, RATE * 3 / 2), 2) - tone * tone / 2);
        // That rest must be over 10 dB under the 0.05 noise put in.
        assertTrue(db(rest / 0.05) < -10);
        // 452 Hz is off the scale: snapped, it becomes the A at 440 Hz.
        float[] off = sine(452, 2, RATE, 0.3);
        // One voice, snapped, moves 452 Hz to 440 Hz within 2 Hz; unsnapped it stays at 452.
        float[] snapped = convert(options("tones", ToneType.ConvertToPure, "toneVoices", 1, "snapToNotes", true), off, RATE, 1).all();
        assertEquals(440, frequency(snapped, RATE, RATE / 2, RATE * 3 / 2), 2);
        float[] free = convert(options("tones", ToneType.ConvertToPure, "toneVoices", 1, "snapToNotes", false), off, RATE, 1).all();
        assertEquals(452, frequency(free, RATE, RATE / 2, RATE * 3 / 2), 2);
    }

    @Test
    public void disguiseDriftsPitchAwayAndDiffersEachSave() throws Exception {
        // A 6 s 220 Hz tone stands in for a voice.
        float[] voice = sine(220, 6, RATE, 0.3);
        for (DisguiseType type : new DisguiseType[]{DisguiseType.Light, DisguiseType.Strong}) {
            Converter converter = new Converter(options("disguise", type));
            // A fixed seed makes the drift the same on every run.
            converter.seed = 11;
            float[] out = convert(converter, voice, RATE, 1).all();
            // The length must change by more than 10 ms, or 220 samples.
            assertTrue(Math.abs(out.length - voice.length) > RATE / 100);
            // Half-second windows from 0.5 s, stopping at least half a second short of the end.
            for (int at = RATE / 2; at + RATE / 2 < out.length - RATE / 2; at += RATE / 2) {
                // Semitones away from 220 Hz are 12 × log2(f / 220); every window must be over 1.5
                // away.
                double semitones = 12 * Math.log(frequency(out, RATE, at, at + RATE / 2) / 220) / Math.log(2);
                assertTrue(type + " at " + at + ": " + semitones, Math.abs(semitones) > 1.5);
            }
        }
        Converter a = new Converter(options("disguise", DisguiseType.Medium));
        Converter b = new Converter(options("disguise", DisguiseType.Medium));
        a.seed = 1;
        b.seed = 2;
        // Different seeds must give different lengths, so each save differs.
        assertNotEquals(convert(a, voice, RATE, 1).frames(), convert(b, voice, RATE, 1).frames());
    }

    @Test
    public void everyCharacterChangesTheSoundAnd8DCircles() throws Exception {
        // Two tones, so characters that reshape the spectrum have something to work on.
        float[] voice = add(sine(220, 2, RATE, 0.3), sine(1500, 2, RATE, 0.1));
        for (Object type : CharacterType.entries) {
            // Off is skipped because it changes nothing; Rotate8D is checked on its own below.
            if (type == CharacterType.Off || type == CharacterType.Rotate8D) {
                continue;
            }
            float[] out = convert(options("character", type), voice, RATE, 1).all();
            assertTrue(type + " is silent", rms(out) > 0.01);
            // copyOf trims or zero-pads the output to the input's length so the two can be
            // subtracted.
            float[] change = java.util.Arrays.copyOf(out, voice.length);
            for (int i = 0; i < change.length; i++) {
                change[i] -= voice[i];
            }
            // The difference must have an RMS over 0.05, so the character did change the sound.
            assertTrue(type + " is unchanged", rms(change) > 0.05);
            for (float v : out) {
                // Every sample must lie within ±1 and must not be NaN.
                assertTrue(type + " overflows", Math.abs(v) <= 1f && !Float.isNaN(v));
            }
        }
        // 8 s of tone in mono must come out in stereo.
        Rig circling = convert(options("character", CharacterType.Rotate8D), sine(440, 8, RATE, 0.3), RATE, 1);
        assertEquals(2, circling.channels);
        // Both start at 0 dB, so they can only move outward.
        double minBalance = 0;
        double maxBalance = 0;
        float[] left = circling.channel(0);
        float[] right = circling.channel(1);
        for (int at = 0; at + RATE / 4 <= left.length; at += RATE / 4) {
            // Left-to-right balance in dB over each 250 ms window.
            double balance = db(rms(left, at, at + RATE / 4) / rms(right, at, at + RATE / 4));
            minBalance = Math.min(minBalance, balance);
            maxBalance = Math.max(maxBalance, balance);
        }
        // The sound must swing past 6 dB to each side.
        assertTrue(minBalance < -6 && maxBalance > 6);
    }
}
