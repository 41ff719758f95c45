/*
 * An immutable value for the player's sound settings that clamps every number into its range on
 * construction. Because of that, two settings built from out-of-range input compare equal once
 * clamped. equals and hashCode compare all six fields, so a new instance can be checked against
 * the current one or against DEFAULT to tell whether anything changed.
 */
package unnamed;

import java.util.Objects;

/**
 * The live sound settings of the player (the "Sound" panel): they change what is heard while
 * playing, never the file. Immutable; PlaybackController.sound holds the current one.
 */
public final class SoundControls {
    /** Everything neutral: what "reset" returns to. */
    public static final SoundControls DEFAULT = new SoundControls(0, 0, 0, 0f, false, false);

    /** Extra loudness in dB, 0..12. */
    public final int volumeBoost;
    /** Low and high shelves in dB, -12..12. */
    public final int bass;
    public final int treble;
    /** -1 (left only) .. 0 (centre) .. 1 (right only). */
    public final float balance;
    /** Both ears hear the same mix. */
    public final boolean mono;
    /** The centre of a stereo mix (usually the voice) is turned down. */
    public final boolean karaoke;

    /**
     * Every number is clamped rather than rejected. For example, (20, -15, 3, 2f, ...) is stored
     * as volumeBoost 12, bass -12, treble 3 and balance 1f.
     */
    public SoundControls(int volumeBoost, int bass, int treble, float balance, boolean mono, boolean karaoke) {
        this.volumeBoost = Math.max(0, Math.min(12, volumeBoost));
        this.bass = Math.max(-12, Math.min(12, bass));
        this.treble = Math.max(-12, Math.min(12, treble));
        this.balance = Math.max(-1f, Math.min(1f, balance));
        this.mono = mono;
        this.karaoke = karaoke;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoundControls)) {
            return false;
        }
        SoundControls that = (SoundControls) other;
        // Float.compare is used instead of == so that equality matches Float's own hashing, which
        // Objects.hash uses below. Under Float.compare, 0f and -0f differ and NaN equals NaN.
        return volumeBoost == that.volumeBoost && bass == that.bass && treble == that.treble
                && Float.compare(balance, that.balance) == 0 && mono == that.mono && karaoke == that.karaoke;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal settings always hash alike.
        return Objects.hash(volumeBoost, bass, treble, balance, mono, karaoke);
    }
}
