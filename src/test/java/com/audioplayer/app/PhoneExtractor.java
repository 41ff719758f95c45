/*
 * Shadows MediaExtractor so that sample times and seeks follow the byte read position the base
 * shadow keeps for each track. getSampleTime turns that position into microseconds and seekTo
 * writes a position back, both for 16-bit samples of the current sample's track.
 */
package com.audioplayer.app;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's MediaExtractor over the 16-bit PCM tracks the harness registers: the host's reads
 * them but gives no sample times and ignores seekTo, where a phone's seeks (each PCM frame is a
 * sync sample). Named in robolectric.properties.
 */
@Implements(MediaExtractor.class)
public class PhoneExtractor extends ShadowMediaExtractor {
    @Implementation
    protected long getSampleTime() {
        int track = getSampleTrackIndex();
        MediaFormat format = getTrackFormat(track);
        // Bytes become whole frames first, then microseconds: at 8000 Hz mono, 16000 bytes is 8000
        // frames, which is 1,000,000 µs.
        return (long) positions()[track] / (2 * format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)) * 1_000_000L
                / format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
    }

    @Implementation
    protected void seekTo(long timeUs, int mode) {
        int track = getSampleTrackIndex();
        MediaFormat format = getTrackFormat(track);
        // The inverse, rounded down to a whole frame so reads stay aligned: 1,500,000 µs at 8000
        // Hz mono is frame 12000, byte 24000; mode is not used.
        positions()[track] = (int) (timeUs * format.getInteger(MediaFormat.KEY_SAMPLE_RATE) / 1_000_000L)
                * 2 * format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
    }

    // The read position of each track, in bytes.
    private int[] positions() {
        // The base shadow's private field, reached by name; writing into the returned array moves
        // the real read position.
        return ReflectionHelpers.getField(this, "trackSampleReadPositions");
    }
}
