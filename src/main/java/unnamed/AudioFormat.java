/*
 * Lists the five export formats, each with its display label, extension, MIME type and encoder
 * limits. entries keeps declaration order, so a format's position in it equals its ordinal, and
 * reordering the constants changes what the encoder factory picks.
 */
package unnamed;

import java.util.List;

/**
 * The output formats of an export, by ordinal: the encoder factory (ScreenLambda 4) switches on the
 * ordinal, the UI lists the entries with their labels, and a saved format is found by name().
 * Lossless formats offer no bit rates. sampleRates() is null where the encoder takes any rate.
 */
public enum AudioFormat {
    /**
     * Each default bit rate is one of the rates offered, as 192 is in the MP3 list; changing one
     * of the two means checking the other.
     */
    Mp3("MP3", "mp3", "audio/mpeg", false, 192, List.of(64, 96, 128, 160, 192, 256, 320), List.of(32000, 44100, 48000)),
    Aac("AAC (m4a)", "m4a", "audio/mp4", false, 128, List.of(64, 96, 128, 160, 192, 256), null),
    Opus("Opus (ogg)", "ogg", "audio/ogg", false, 96, List.of(32, 48, 64, 96, 128, 160), List.of(48000)),
    /**
     * Lossless entries pass 0 and an empty list, and the accessors below return these as they are.
     */
    Flac("FLAC", "flac", "audio/flac", true, 0, List.of(), null),
    Wav("WAV", "wav", "audio/wav", true, 0, List.of(), null);

    public static final List entries = List.of(values());

    public final String label;
    // The file name extension, without the dot.
    public final String extension;
    public final String mimeType;
    public final boolean lossless;
    private final int defaultBitRate;
    private final List bitRates;
    private final List sampleRates;

    AudioFormat(String label, String extension, String mimeType, boolean lossless, int defaultBitRate, List bitRates, List sampleRates) {
        this.label = label;
        this.extension = extension;
        this.mimeType = mimeType;
        this.lossless = lossless;
        this.defaultBitRate = defaultBitRate;
        this.bitRates = bitRates;
        this.sampleRates = sampleRates;
    }

    // In kbit/s; 0 for the lossless formats.
    public int defaultBitRate() {
        return defaultBitRate;
    }

    // The bit rates offered, in kbit/s; empty for the lossless formats.
    public List bitRates() {
        return bitRates;
    }

    // The only rates the encoder accepts (MP3 takes 32, 44.1 or 48 kHz, Opus 48 kHz), or null for any.
    public List sampleRates() {
        return sampleRates;
    }
}
