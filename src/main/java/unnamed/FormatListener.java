/*
 * Runs once the decoder reports the format. It stores the rate and channel count for the rest of
 * the reverse job, estimates the 16-bit PCM size for progress, checks the free space, and creates
 * the output WAV writer in wavFile. The space check comes before the file is opened, so a job that
 * is too large fails without creating a writer.
 */
package unnamed;

import java.io.File;

/**
 * Playing backwards (ReverseAudioJob), the decode's format callback: keeps the rate and channel
 * count, works out the size the reversed copy will have, and opens that file with a WavFileWriter
 * (its header is rewritten once the length is known).
 */
public final class FormatListener implements Function3 {
    public final IntHolder sampleRate;
    public final IntHolder channels;
    /** The expected size of the PCM data in bytes (0 when unknown), for the progress. */
    public final LongHolder expectedBytes;
    public final File dir;
    public final ObjectHolder wavFile;
    public final File outFile;
    public final PlaybackController controller;

    public FormatListener(IntHolder sampleRate, IntHolder channels, LongHolder expectedBytes, File dir,
            ObjectHolder wavFile, File outFile, PlaybackController controller) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.expectedBytes = expectedBytes;
        this.dir = dir;
        this.wavFile = wavFile;
        this.outFile = outFile;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object rate, Object channelCount, Object totalFrames) {
        int hz = (Integer) rate;
        int count = (Integer) channelCount;
        sampleRate.value = hz;
        channels.value = count;
        long frames = (Long) totalFrames;
        if (frames <= 0L) {
            // No length from the file: the player's duration gives one.
            frames = controller.duration * hz / 1000L;
        }
        // Two bytes per sample per channel: 10 s of stereo at 44100 Hz is 441000 × 2 × 2 = 1764000
        // bytes. A negative frame count counts as 0.
        expectedBytes.value = Math.max(0L, frames) * count * 2L;
        // The 44 extra bytes are the canonical WAV header.
        if (dir.getUsableSpace() < expectedBytes.value + 44L) {
            throw new IllegalStateException("There is not enough free space on this device.");
        }
        wavFile.value = new WavFileWriter(new BufferedFileWriter(outFile), hz, count);
        return Unit.INSTANCE;
    }
}
