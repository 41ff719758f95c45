/*
 * Builds the filter for one biquad slot of a voice effect, using kind to pick the design and
 * frequency and reading the sample rate from owner on every call. Each call returns a fresh Filter
 * with zeroed state, so invoke can be called once per channel. An unknown kind throws
 * IllegalArgumentException.
 */
package unnamed;

/**
 * The filter makers of the sound characters (an R8 lambda group): each kind builds one new
 * biquad for one channel at the owner's sample rate.
 * Voices: 2 telephone (0,4,5,6), 3 old radio (7,8,9), 4 megaphone (11,12,13,1),
 * 6 lo-fi (2,3), 5 underwater (10), 8 duck (14), 9 drunk (15).
 */
public final class FilterAction implements Function0 {
    public final AudioEffectProcessor owner;
    public final byte kind;

    public FilterAction(AudioEffectProcessor owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int rate = owner.sampleRate;
        switch (kind) {
            case 0:
            case 4:
                // Two 12 dB/octave sections give the phone line's steep low cut.
                return FilterFactory.highPass(300, 0.7071, rate);
            // Together with the 300 Hz high-pass this limits the band to about 300 to 3400 Hz.
            case 5:
                return FilterFactory.lowPass(3400, 0.7071, rate);
            case 6:
                // A 4 dB boost centred at 1700 Hz with Q 1 lifts the middle of that band.
                return FilterFactory.peaking(1700, 1.0, 4.0, rate);
            case 7:
                // Kinds 7 and 8 together keep roughly 400 to 4000 Hz.
                return FilterFactory.highPass(400, 0.7071, rate);
            case 8:
                return FilterFactory.lowPass(4000, 0.7071, rate);
            case 9:
                // A boxy midrange bump like a small cabinet loudspeaker.
                return FilterFactory.peaking(1000, 0.8, 6.0, rate);
            case 11:
            case 12:
                // Kinds 11 and 12 give identical 500 Hz high-pass filters as separate instances,
                // each with its own state.
                return FilterFactory.highPass(500, 0.7071, rate);
            case 13:
                // The horn's resonance.
                return FilterFactory.peaking(1800, 1.4, 9.0, rate);
            case 1:
                return FilterFactory.lowPass(4000, 0.7071, rate);
            case 2:
                // Rounds off the sample-and-hold steps a little, the way a cheap converter does.
                return FilterFactory.lowPass(5000, 0.7071, rate);
            case 3:
                // A 120 Hz high-pass removes the lowest bass.
                return FilterFactory.highPass(120, 0.7071, rate);
            case 10:
                // Water passes only the low end.
                return FilterFactory.lowPass(500, 0.9, rate);
            // Q 0.9 gives a slight peak near the 400 Hz cutoff.
            case 14:
                return FilterFactory.highPass(400, 0.9, rate);
            case 15:
                return FilterFactory.lowPass(3000, 0.7071, rate);
            default:
                throw new IllegalArgumentException("No filter kind " + kind);
        }
    }
}
