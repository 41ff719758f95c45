/*
 * Builds 16-bit PCM WAV files in memory and writes each in one go: the tone form computes a sine
 * and hands its interleaved samples to the raw form, which prefixes the 44-byte RIFF header.
 */
package com.audioplayer.app;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The one place tests write their WAV files (16-bit PCM). */
public final class Sounds {
    private Sounds() {
    }

    /** A sine tone of hz (0: silence) at half scale, the same on every channel. */
    public static File wav(File file, int rate, int channels, double seconds, double hz) throws IOException {
        // 4 s at 8000 Hz gives 32000 frames, and 32000 × channels samples.
        int frames = (int) Math.round(seconds * rate);
        short[] samples = new short[frames * channels];
        for (int i = 0; i < frames; i++) {
            // 16000 is about half of 32767; hz of 0 makes every sample sin(0) = 0.
            short s = (short) Math.round(16000 * Math.sin(2 * Math.PI * hz * i / rate));
            for (int c = 0; c < channels; c++) {
                samples[i * channels + c] = s;
            }
        }
        return wav(file, rate, channels, samples);
    }

    /** A WAV file of the given interleaved samples. */
    public static File wav(File file, int rate, int channels, short[] samples) throws IOException {
        // Two bytes per sample; the RIFF size counts the 36 header bytes after its own field plus
        // the data.
        int data = samples.length * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes());
        // PCM format 1, byte rate rate × channels × 2 (16000 for 8000 Hz mono), block align
        // channels × 2.
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        b.put("data".getBytes()).putInt(data);
        for (short s : samples) {
            b.putShort(s);
        }
        // Missing parent folders are made first; an existing file is overwritten.
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }
}
