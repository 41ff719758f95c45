/*
 * Drives the player page in Robolectric through a Phone that taps, slides and reads the screen's
 * text, and checks each outcome against the process-wide PlaybackController's state and, where it
 * matters, the audio written to AudioTrack, the window flags, the bound service or the drawn
 * pixels. Each test writes its sounds with Sounds into a TemporaryFolder, opens them, and advances
 * time with runClocks or waitFor, since playback only moves forward as the clocks run. The After
 * hook steps any launched activity through pause, stop and destroy.
 */
package com.audioplayer.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.view.View;
import android.view.WindowManager;

import com.audioplayer.shared.platform.PlaybackService;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioTrack;

import unnamed.PlaybackController;
import unnamed.PlaybackState;
import unnamed.Trace;

/** The player's jobs through the player page, as the user does them (one test a job). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerScreenTest {
    /**
     * Holds each test's sound files; JUnit deletes it after every test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    final Phone phone = new Phone();

    @After
    public void stop() throws Exception {
        // Only when an activity controller exists; a test that never launched one skips teardown.
        if (phone.controller != null) {
            phone.controller.pause().stop().destroy();
        }
    }

    File tone(String name, double seconds) throws Exception {
        // 8000 Hz mono at 440 Hz, so a 4 s tone is 32000 frames.
        return Sounds.wav(new File(folder.getRoot(), name), 8000, 1, seconds, 440);
    }

    PlaybackController player() {
        return PlaybackController.Companion.getInstance(phone.app());
    }

    PlaybackState state() {
        return (PlaybackState) player().state.getValue();
    }

    boolean shows(String text) {
        // A substring match on the screen's text, so "0:01" is found wherever it appears; the
        // tests write labels in brackets, as "(Pause)", to match a whole label.
        return phone.screen().contains(text);
    }

    // Runs the clocks until done holds, for at most ms of them; then background work (imports,
    // decoding) gets up to 10 s of real time more, so a slow machine only takes longer.
    void waitFor(long ms, BooleanSupplier done) throws InterruptedException {
        // Example: waitFor(1000, ...) makes 20 clock steps of 50 ms and then keeps checking; the
        // real-time deadline counts from the call, so it runs alongside the clock steps.
        long clock = 0;
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && (clock < ms || System.nanoTime() < deadline)) {
            // Past the budget, steps are 0 ms, so no more simulated time passes while real time is
            // spent waiting.
            phone.runClocks(clock < ms ? 50 : 0);
            clock += 50;
            if (clock > ms) {
                // Sleeping only past the budget gives background threads time without slowing the
                // clock-driven part.
                Thread.sleep(5);
            }
        }
        // The screen's text is the failure message, so a timed-out wait shows what was on the
        // page.
        assertTrue(phone.screen().toString(), done.getAsBoolean());
    }

    // Opens a file and waits until it plays (the import and the decoder work in the background).
    void play(File file) throws InterruptedException {
        phone.open(file);
        // durationMs > 0 shows the file was actually read, not only that play was asked for.
        waitFor(1000, () -> state().playWhenReady && state().durationMs > 0);
    }

    void settings(String... toggles) {
        // Opens settings from the overflow menu, flips each named switch once and goes back; a
        // second call with the same name turns it off again.
        phone.tap("More vert");
        phone.tap("Settings");
        for (String toggle : toggles) {
            phone.toggle(toggle);
        }
        phone.tap("Arrow back");
    }

    @Test
    public void playPauseRepeatAndShuffleByTheButtons() throws Exception {
        play(tone("a.wav", 4));
        waitFor(3000, () -> shows("0:01"));
        assertTrue(shows("(Pause)"));
        phone.tap("Pause");
        assertTrue(shows("(Play arrow)"));
        long at = player().currentPosition();
        // While paused, a second of clock must leave the position unchanged to the millisecond.
        phone.runClocks(1000);
        assertEquals(at, player().currentPosition());
        phone.tap("Play arrow");
        waitFor(3000, () -> player().currentPosition() > at + 300);

        // Repeat steps through labels: one tap from off reads one.
        phone.tap("Repeat: off");
        assertTrue(shows("(Repeat: one)"));
        // One file: no "all" step.
        phone.tap("Repeat: one");
        assertTrue(shows("(Repeat: off)"));
        phone.tap("Shuffle: off");
        assertTrue(shows("(Shuffle: on)"));
        assertTrue(state().shuffleModeEnabled);
    }

    @Test
    public void seekByTheBarTheSkipButtonsAndGoToTime() throws Exception {
        play(tone("long.wav", 40));
        phone.tap("Pause");
        phone.tapAcross(0.5f);
        // Half way across a 40 s bar is 20 s, within 400 ms.
        assertEquals(20_000, player().currentPosition(), 400);
        assertTrue(shows("0:20"));

        phone.tap("More vert");
        phone.tap("Settings");
        phone.choose("Back / forward buttons 5 s");
        phone.tap("Arrow back");
        // With 5 s steps: 20 s forward to 25 s, then two steps back to 15 s.
        phone.tap("Forward 5 s");
        assertEquals(25_000, player().currentPosition(), 400);
        phone.tap("Back 5 s");
        phone.tap("Back 5 s");
        assertEquals(15_000, player().currentPosition(), 400);

        phone.tap("More vert");
        phone.tap("Go to time");
        phone.type("Time (minutes:seconds) 0:33");
        phone.tap("Go");
        // A typed time is exact, so no tolerance here, unlike the bar and the buttons.
        assertEquals(33_000, player().currentPosition());
        assertTrue(shows("0:33"));
    }

    @Test
    public void playlistSheet() throws Exception {
        play(tone("a.wav", 3));
        tone("b.wav", 1);
        tone("c.wav", 1);
        phone.tap("Playlist (1)");
        phone.tap("Add files");
        // Both files go in one pick, so the list becomes a, b, c with a still playing.
        phone.pick(folder.getRoot() + "/b.wav," + folder.getRoot() + "/c.wav");
        waitFor(100, () -> shows("Playing file 1 of 3."));
        phone.tap("c.wav");
        // Tapping a row plays it at once; Play all goes back to the first.
        assertTrue(shows("Playing file 3 of 3."));
        phone.tap("Play all");
        assertTrue(shows("Playing file 1 of 3."));
        // At its end the next file plays.
        waitFor(6000, () -> shows("Playing file 2 of 3."));
        // Playback carries on into the next file instead of stopping at the end of a.wav.
        assertTrue(state().playWhenReady);
        // A row's icon button takes its file off the list.
        phone.tap("Remove circle outline");
        // a.wav goes, so b.wav, still playing, becomes file 1 of 2.
        assertTrue(shows("Playing file 1 of 2."));
        assertFalse(shows("(a.wav)"));
        // Clearing keeps only the playing file, b.wav.
        phone.tap("Clear playlist (keep this file)");
        assertEquals(1, state().items.size());
        assertTrue(shows("(b.wav)"));
        assertFalse(shows("(c.wav)"));
        phone.tap("Close");
        // The sheet is gone once its clear button is off the screen, and the toolbar counts one
        // file.
        assertFalse(shows("(Clear playlist (keep this file))"));
        assertTrue(shows("(Playlist (1))"));
    }

    @Test
    public void backgroundPlaybackHoldsTheSessionInTheService() throws Exception {
        phone.launch(null);
        settings("Background playback");
        // The same service instance is checked for its session now and again once the setting is
        // off.
        PlaybackService service = phone.service.get();
        play(tone("a.wav", 5));
        waitFor(2000, () -> state().playWhenReady && service.session.impl.playing);
        // One bound connection, the session registered with the service, a foreground notification
        // and a started PlaybackService.
        assertEquals(1, shadowOf(phone.app()).getBoundServiceConnections().size());
        assertTrue(service.sessions.contains(service.session));
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        Intent started = shadowOf(phone.app()).getNextStartedService();
        assertEquals(PlaybackService.class.getName(), started.getComponent().getClassName());
        // Leaving the app, it plays on.
        phone.controller.pause().stop();
        phone.runClocks(500);
        assertTrue(state().playWhenReady);
        // Brings the activity back before it is recreated.
        phone.controller.restart().resume();
        // A new configuration makes a new activity; its controller is the only one bound.
        phone.controller.recreate();
        phone.runClocks(100);
        // Still exactly one binding after recreation, not one per activity.
        assertEquals(1, shadowOf(phone.app()).getBoundServiceConnections().size());

        // Turning the setting off again ends the session and every binding.
        settings("Background playback");
        assertNull(service.session);
        assertTrue(shadowOf(phone.app()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void keepScreenOnWhilePlaying() throws Exception {
        phone.launch(null);
        settings("Keep the screen on while playing");
        play(tone("a.wav", 5));
        int flags = phone.activity().getWindow().getAttributes().flags;
        // FLAG_KEEP_SCREEN_ON is set while playing and must be cleared as soon as Pause is tapped,
        // with no clock run between.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        phone.tap("Pause");
        flags = phone.activity().getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void unpluggedHeadphonesPause() throws Exception {
        play(tone("a.wav", 5));
        assertTrue(state().playWhenReady);
        // The broadcast Android sends when audio is about to come out of the speaker, as on
        // unplugging headphones; 100 ms of clocks lets it take effect.
        phone.app().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        phone.runClocks(100);
        assertFalse(state().playWhenReady);
        assertTrue(shows("(Play arrow)"));
    }

    @Test
    public void playBackwards() throws Exception {
        // Left counts up, right down: the reversed copy holds the frames in the other order.
        short[] samples = new short[2 * 16000];
        // 16000 stereo frames at 8000 Hz is 2 s, and each frame's index can be read back from its
        // values.
        for (int i = 0; i < 16000; i++) {
            samples[2 * i] = (short) i;
            samples[2 * i + 1] = (short) -i;
        }
        File file = Sounds.wav(new File(folder.getRoot(), "count.wav"), 8000, 2, samples);
        byte[] original = Files.readAllBytes(file.toPath());
        play(file);
        phone.runClocks(500);
        phone.tap("Backwards: off");
        // Done once the reversed copy exists and the progress shown while building it is cleared.
        waitFor(3000, () -> player().reversedFile != null && state().reverseProgress == null);
        File reversed = player().reversedFile;
        // The copy goes to the cache's reverse folder; the original is checked unchanged below.
        assertEquals(new File(phone.app().getCacheDir(), "reverse"), reversed.getParentFile());
        assertTrue(reversed.getName(), reversed.getName().matches("reversed-\\d+\\.wav"));
        byte[] bytes = Files.readAllBytes(reversed.toPath());
        // A header from the app's own WavFileWriter for 64000 data bytes (16000 frames × 2
        // channels × 2 bytes) must match the copy's first 44 bytes.
        assertArrayEquals(new unnamed.WavFileWriter(new unnamed.BufferedFileWriter(folder.newFile()), 8000, 2).buildHeader(64000),
                java.util.Arrays.copyOf(bytes, 44));
        // An indexed getShort reads from the array's start, not the wrap offset, so frame i is at
        // byte 44 + 4i; every 997th frame must hold frame 15999 - i of the original.
        ByteBuffer data = ByteBuffer.wrap(bytes, 44, 64000).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16000; i += 997) {
            assertEquals(15999 - i, data.getShort(44 + 4 * i));
            assertEquals(i - 15999, data.getShort(46 + 4 * i));
        }
        assertTrue(shows("(Backwards: on)"));
        long first = player().currentPosition();
        // Playing backwards, the position falls: it must drop 300 ms below where Backwards was
        // turned on.
        waitFor(3000, () -> player().currentPosition() < first - 300);
        assertArrayEquals(original, Files.readAllBytes(file.toPath()));

        phone.tap("Backwards: on");
        long back = player().currentPosition();
        // With Backwards off again, the position must grow.
        waitFor(3000, () -> player().currentPosition() > back + 100);

        // A WAV with no samples gives nothing to reverse, so the page reports no sound and the
        // switch stays off.
        phone.open(Sounds.wav(new File(folder.getRoot(), "empty.wav"), 8000, 1, new short[0]));
        waitFor(100, () -> shows("empty.wav"));
        phone.tap("Backwards: off");
        waitFor(2000, () -> shows("This file has no sound."));
        assertTrue(shows("(Backwards: off)"));
    }

    // Peak of each channel of what the player writes to the speaker.
    final int[] peaks = new int[2];
    /**
     * The lock on peaks pairs with heard, which resets and copies them while writes continue.
     */
    final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (AudioTrack track, byte[] data, android.media.AudioFormat format) -> {
        synchronized (peaks) {
            record(data, format);
        }
    };

    void record(byte[] data, android.media.AudioFormat format) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Samples are 16-bit little-endian and interleaved: in stereo, sample 0 is left, 1 right,
        // 2 left; i + 1 < length skips a trailing odd byte.
        for (int i = 0; i + 1 < data.length; i += 2) {
            int channel = (i / 2) % format.getChannelCount();
            peaks[channel] = Math.max(peaks[channel], Math.abs(b.getShort(i)));
        }
    }

    // What is heard a while after a change (the player writes 250 ms ahead of the playhead).
    int[] heard() throws InterruptedException {
        long changed = player().currentPosition();
        // Waiting 400 ms past the change lets the 250 ms already written ahead play out, so peaks
        // reset after it hold only changed sound, then 300 ms more is measured.
        waitFor(3000, () -> player().currentPosition() > changed + 400);
        synchronized (peaks) {
            peaks[0] = 0;
            peaks[1] = 0;
        }
        long from = player().currentPosition();
        waitFor(3000, () -> player().currentPosition() > from + 300);
        synchronized (peaks) {
            return peaks.clone();
        }
    }

    @Test
    public void soundPanelChangesWhatIsHeardNotTheFile() throws Exception {
        // A 1000 Hz stereo tone at half scale, 30 s long so the test never reaches its end.
        File file = Sounds.wav(new File(folder.getRoot(), "s.wav"), 8000, 2, 30, 1000);
        byte[] original = Files.readAllBytes(file.toPath());
        ShadowAudioTrack.addAudioDataListener(speaker);
        try {
            play(file);
            phone.tap("Sound");
            int plain = heard()[0];
            // Half scale is the 16000 that Sounds writes.
            assertEquals(16000, plain, 200);
            phone.slide("Volume boost 6");
            assertTrue(shows("+6 dB"));
            // +6 dB is about ×2 in amplitude, since 20·log10 2 ≈ 6.02.
            assertEquals(2.0, heard()[0] / (double) plain, 0.05);
            phone.slide("Balance -1");
            int[] left = heard();
            assertEquals(2.0, left[0] / (double) plain, 0.05);
            // Balance -1 silences the right channel entirely while the left keeps the boost.
            assertEquals(0, left[1]);
            phone.toggle("Karaoke (reduce vocals)");
            // The tone is in the middle, like a singer.
            assertTrue(heard()[0] < plain / 3);
            phone.tap("Reset");
            int[] reset = heard();
            // Reset brings both channels back to the plain level.
            assertEquals(plain, reset[0], 200);
            assertEquals(plain, reset[1], 200);
        } finally {
            ShadowAudioTrack.removeAudioDataListener(speaker);
        }
        // All changes happen on playback; the file on disk is byte for byte the same.
        assertArrayEquals(original, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void skipSilenceSkipsTheQuietMiddle() throws Exception {
        short[] samples = new short[8 * 8000];
        for (int i = 0; i < samples.length; i++) {
            // Samples 8000 to 55999, seconds 1 to 7 of 8, are exact zeros; the rest is a loud
            // sine.
            boolean quiet = i >= 8000 && i < 7 * 8000;
            samples[i] = quiet ? 0 : (short) (16000 * Math.sin(i * 0.3));
        }
        play(Sounds.wav(new File(folder.getRoot(), "gap.wav"), 8000, 1, samples));
        phone.tap("Sound");
        phone.toggle("Skip silence");
        assertTrue(state().skipSilence);
        phone.tap("Close");
        // Eight seconds of file end in about two.
        waitFor(5000, () -> shows("(Play arrow)"));
    }

    @Test
    public void abLoopReturnsToAAtB() throws Exception {
        play(tone("a.wav", 6));
        waitFor(3000, () -> player().currentPosition() >= 1000);
        phone.tap("A–B loop");
        phone.tap("Use A–B loop");
        // The first Set to playhead sets A, the second (#2) sets B at least 1 s later.
        phone.tap("Set to playhead");
        long a = state().loopStart;
        waitFor(3000, () -> player().currentPosition() >= a + 1000);
        phone.tap("Set to playhead #2");
        long b = state().loopEnd;
        assertTrue(shows("(A–B loop: on)"));
        long least = Long.MAX_VALUE;
        // Over 4 s of clock the position must stay within [A - 50, B + 250]; least < A + 300 then
        // proves at least one return to A.
        for (int i = 0; i < 40; i++) {
            phone.runClocks(100);
            long at = player().currentPosition();
            assertTrue(a + " " + at + " " + b, at >= a - 50 && at <= b + 250);
            least = Math.min(least, at);
        }
        assertTrue(least < a + 300);
        phone.tap("Clear loop");
        // Clearing drops the loop and its start, and play then runs past B.
        assertFalse(state().loopEnabled);
        assertNull(state().loopStart);
        waitFor(6000, () -> player().currentPosition() > b + 500);
    }

    @Test
    public void sleepTimer() throws Exception {
        play(tone("a.wav", 4));
        phone.tap("Timer");
        phone.tap("5 minutes");
        assertTrue(shows("(Timer: 5 min)"));
        phone.tap("Timer: 5 min");
        phone.tap("End of this file");
        assertTrue(shows("(Timer: end of file)"));
        // End-of-file mode has no countdown, so the remaining time reads 0.
        assertEquals(0, player().sleepRemainingMs());
        phone.tap("Repeat: off");
        // The end of the file stops even with repeat one, and once only.
        waitFor(4000, () -> !state().playWhenReady);
        // The label returns to plain Timer once the timer has fired.
        assertTrue(shows("(Timer)"));
        phone.tap("Timer");
        phone.tap("10 minutes");
        phone.tap("Timer: 10 min");
        phone.tap("Turn off timer");
        assertTrue(shows("(Timer)"));
        // Turning off a 10 minute timer leaves no time remaining.
        assertEquals(0, player().sleepRemainingMs());
    }

    @Test
    public void waveformIsDrawnFromThePeaks() throws Exception {
        // Loud first half, quiet second half.
        short[] samples = new short[4 * 8000];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) ((i < 2 * 8000 ? 16000 : 1600) * Math.sin(i * 0.3));
        }
        play(Sounds.wav(new File(folder.getRoot(), "w.wav"), 8000, 1, samples));
        phone.tap("Pause");
        phone.tapAcross(0f);
        // Waits until the trace is complete; its peaks are fractions of full scale.
        waitFor(3000, () -> player().playerState.getValue() instanceof Trace t && t.complete);
        float[] trace = ((Trace) player().playerState.getValue()).peaks;
        // Loud half: 16000 / 32768 ≈ 0.49; quiet half: 1600 / 32768 ≈ 0.049.
        assertEquals(0.49, trace[trace.length / 4], 0.01);
        assertEquals(0.049, trace[3 * trace.length / 4], 0.005);

        phone.runClocks(100);
        View bar = phone.touchArea();
        Bitmap picture = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(picture));
        int loud = inked(picture, bar.getWidth() / 4);
        int quiet = inked(picture, 3 * bar.getWidth() / 4);
        // The loud column must carry more than five times the ink of the quiet one, and the quiet
        // one some.
        assertTrue(loud + " " + quiet, loud > 5 * quiet && quiet > 0);
    }

    static int inked(Bitmap picture, int x) {
        int n = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            // >>> 24 takes the alpha byte; a pixel counts when it is more than about half opaque.
            n += (picture.getPixel(x, y) >>> 24) > 0x80 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void fileThatCannotBePlayedShowsTheErrorAndStops() throws Exception {
        File bad = new File(folder.getRoot(), "bad.mp3");
        // Text bytes under an .mp3 name, which no extractor can parse.
        Files.write(bad.toPath(), "not a sound".getBytes());
        phone.open(bad);
        // The message carries the player's error code, and playback stays stopped.
        waitFor(2000, () -> shows("This file can't be played (ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED)."));
        assertFalse(state().playWhenReady);
        assertTrue(shows("(Play arrow)"));
    }
}
