/*
 * Drives a real PlaybackController on the Robolectric application. Each test writes a
 * PlaybackState straight into the controller's state holder and calls one handler:
 * PlayerEventHandler for end-of-item and errors, PlayerAction for the buttons, or the controller's
 * own timer and WAV methods. It then reads state and position back. The items a, b and c are
 * rebuilt for every test and point at files that are never opened, so only the rules act. The
 * sound checks skip playback and push a generated tone through a fresh LiveSoundProcessor built on
 * the controller's sound settings.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The rules the player's jobs rest on: what happens at the end of an item, the repeat and shuffle
 * buttons, the reversed WAV, the sleep timer, the sound panel's stage, and the error text. The
 * main looper is not run, so the engine's own reports do not mix in.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest {
    /**
     * JUnit gives each test a new empty folder and deletes it afterwards; the reversed-WAV test
     * writes its file there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    PlaybackController player;
    /**
     * JUnit builds a new test instance for every test, so after make this always holds exactly the
     * three items.
     */
    final List items = new ArrayList();

    @Before
    public void make() {
        player = new PlaybackController(RuntimeEnvironment.getApplication());
        for (String name : new String[] {"a", "b", "c"}) {
            // Each item has duration 0L and a path under /none that nothing loads; the tests need
            // only the list and its indices.
            items.add(new AudioItem("file:///none/" + name + ".wav", name, "audio/x-wav", 0L));
        }
    }

    @After
    public void release() {
        // Each test's controller releases its engine here, so no player outlives its test.
        player.engine.release();
    }

    PlaybackState state() {
        return (PlaybackState) player.state.getValue();
    }

    // The state at the end of item index, then the end-of-item handling on it.
    PlaybackState ended(int size, int index, RepeatMode repeat, boolean backwards, Long a, Long b) {
        // Matches the state's 3000 ms duration, so a backwards restart from the end seeks to 3000.
        player.duration = 3000L;
        // Only the first size items go into the list. A and B go in with a flag that is true
        // exactly when A is given, so a call with null, null has no loop.
        player.state.setValue(new PlaybackState(items.subList(0, size), index, true, false, 3000L, 1f, false, 0, false, a, b,
                null, a != null, repeat, false, backwards, null, false, false, null));
        // -1 is a marker: a handler that does not seek leaves it there, so seekedTo can tell a
        // seek to 0 from no seek at all.
        player.position.setValue(-1L);
        // STATE_ENDED is fed in directly, since the looper that would carry the engine's own
        // report is not run.
        new PlayerEventHandler(player).handleCommand(ExoPlayer.STATE_ENDED);
        return state();
    }

    long seekedTo() {
        return (Long) player.position.getValue();
    }

    @Test
    public void endOfItem() {
        // The A-B loop goes back to A; backwards to B, or to the end when B is not set.
        ended(3, 2, RepeatMode.Off, false, 1000L, 2000L);
        assertEquals(1000L, seekedTo());
        ended(3, 2, RepeatMode.Off, true, 1000L, 2000L);
        assertEquals(2000L, seekedTo());
        ended(3, 2, RepeatMode.Off, true, 1000L, null);
        // With B null, the backwards loop goes to the 3000 ms set as the duration.
        assertEquals(3000L, seekedTo());

        // Repeat one plays the item again from its start (backwards: from its end).
        PlaybackState s = ended(3, 2, RepeatMode.One, false, null, null);
        assertEquals(0L, seekedTo());
        assertEquals(2, s.currentIndex);
        // Repeat one also leaves the engine set to play, not just repositioned.
        assertTrue(player.engine.getPlayWhenReady());
        ended(1, 0, RepeatMode.One, true, null, null);
        assertEquals(3000L, seekedTo());

        // Otherwise the next item, after the last only with repeat all; else the end.
        assertEquals(1, ended(3, 0, RepeatMode.Off, false, null, null).currentIndex);
        // Index 2 of 3 with repeat all wraps to 0; with repeat off, as next, it stays on 2 and is
        // marked ended.
        assertEquals(0, ended(3, 2, RepeatMode.All, false, null, null).currentIndex);
        s = ended(3, 2, RepeatMode.Off, false, null, null);
        assertTrue(s.ended);
        assertEquals(2, s.currentIndex);
        // A single item under repeat all still ends instead of wrapping to itself.
        assertTrue(ended(1, 0, RepeatMode.All, false, null, null).ended);
    }

    RepeatMode pressRepeat() {
        // Action code 1 acts as the repeat button here; it gets the state as it is now and writes
        // the new one back.
        new PlayerAction((byte) 1, player, state()).invoke();
        return state().repeatMode;
    }

    @Test
    public void repeatCyclesThroughAllWithSeveralItems() {
        // Three items, as the test name asks; the asserts fix the cycle One, All, Off.
        player.state.setValue(PlaybackState.copy(PlaybackState.EMPTY, items, 0, false, false, 0L, 0f, false, 0, false,
                null, null, null, false, null, false, false, null, false, false, null, 0xFFFFF & ~1));
        assertEquals(RepeatMode.One, pressRepeat());
        assertEquals(RepeatMode.All, pressRepeat());
        assertEquals(RepeatMode.Off, pressRepeat());
    }

    @Test
    public void shuffleOrdersTheNextItems() {
        player.state.setValue(PlaybackState.copy(PlaybackState.EMPTY, items, 0, false, false, 0L, 0f, false, 0, false,
                null, null, null, false, null, false, false, null, false, false, null, 0xFFFFF & ~3));
        // Action code 2 turns shuffle on and fills officialShuffleScheme.
        new PlayerAction((byte) 2, player, state()).invoke();
        assertTrue(state().shuffleModeEnabled);
        List order = player.officialShuffleScheme;
        // Comparing as sets checks that the order holds the indices 0, 1 and 2 and no others,
        // without fixing which order was drawn.
        assertEquals(new HashSet(Arrays.asList(0, 1, 2)), new HashSet(order));
        // Next follows the shuffled order from the current item, round and round.
        int at = state().currentIndex;
        for (int i = 1; i <= 3; i++) {
            player.playNext();
            // Example: with order [2, 0, 1] and current item 0 (position 1), the expected items
            // are 1, then 2, then 0, which is back at the start after three steps.
            assertEquals(order.get((order.indexOf(at) + i) % 3), state().currentIndex);
        }
    }

    @Test
    public void reversedWavHoldsTheFramesBackToFront() throws IOException {
        // Stereo frames numbered 0..n-1 (odd, more than two blocks) after a 44-byte header.
        int frames = 40001;
        ByteBuffer data = ByteBuffer.allocate(44 + frames * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            data.putInt(44 + 4 * i, i);
        }
        File file = folder.newFile("r.wav");
        List progress = new ArrayList();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.write(data.array());
            // 4 is the frame size in bytes; the lambda keeps every progress value reported.
            PlaybackController.writeReversed(raf, frames, 4, x -> progress.add(x));
        }
        ByteBuffer back = ByteBuffer.wrap(java.nio.file.Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            // Frame i must now hold n-1-i: frame 0 holds 40000, and the middle frame 20000 stays
            // where it was.
            assertEquals(frames - 1 - i, back.getInt(44 + 4 * i));
        }
        assertEquals(1f, progress.get(progress.size() - 1));
        // Progress must end at exactly 1 and never go down on the way.
        for (int i = 1; i < progress.size(); i++) {
            assertTrue((Float) progress.get(i) >= (Float) progress.get(i - 1));
        }
    }

    @Test
    public void sleepTimerCountsDownThenPauses() {
        player.state.setValue(PlaybackState.copy(PlaybackState.EMPTY, items, 0, true, false, 0L, 0f, false, 0, false, null,
                null, null, false, null, false, false, null, false, false, null, 0xFFFFF & ~5));
        // loadedUri is set to the first item's uri, matching the state's current index 0.
        player.loadedUri = ((AudioItem) items.get(0)).uri;
        player.engine.setPlayWhenReady(true);
        // Two minutes: after 90 s the remaining time is 120 000 - 90 000 = 30 000 ms.
        player.setSleepTimer(2);
        assertEquals(2, state().sleepMinutes);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        assertEquals(30_000L, player.sleepRemainingMs());
        // Before the deadline, a tick leaves playback on.
        player.tick(false);
        assertTrue(player.engine.getPlayWhenReady());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        // At 120 s the deadline is reached: the tick pauses the engine, sets the minutes back to 0
        // and leaves no time remaining.
        player.tick(false);
        assertFalse(player.engine.getPlayWhenReady());
        assertEquals(0, state().sleepMinutes);
        assertEquals(0L, player.sleepRemainingMs());

        // A timer that ran out while paused only ends: pressing play plays.
        player.engine.setPlayWhenReady(true);
        player.setSleepTimer(1);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        player.tick(true);
        assertTrue(player.engine.getPlayWhenReady());
        assertEquals(0, state().sleepMinutes);
    }

    // 16-bit frames through a stage, all at once, then its end.
    static short[] through(BaseAudioProcessor stage, int rate, int channels, short[] in) {
        stage.setFormat(rate, channels);
        // The buffer is direct and in native byte order, two bytes per short.
        ByteBuffer buffer = ByteBuffer.allocateDirect(in.length * 2).order(ByteOrder.nativeOrder());
        for (short s : in) {
            buffer.putShort(s);
        }
        // flip makes what was just written readable from its start.
        buffer.flip();
        stage.queueInput(buffer);
        ByteBuffer out = stage.getOutput();
        short[] got = new short[out.remaining() / 2];
        out.asShortBuffer().get(got);
        // signalEnd and an empty input let the stage give out what it still holds, which is
        // appended to the first output; without this, any output the stage delays would be
        // missing.
        stage.signalEnd();
        stage.queueInput(ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder()));
        ByteBuffer rest = stage.getOutput();
        short[] all = Arrays.copyOf(got, got.length + rest.remaining() / 2);
        rest.asShortBuffer().get(all, got.length, rest.remaining() / 2);
        return all;
    }

    // Peak of channel c of a stereo stage output, past its first 100 ms (filters settle).
    static int peak(short[] stereo, int c) {
        int peak = 0;
        // 8820 samples are 4410 stereo frames, 100 ms at 44.1 kHz; starting at c and stepping by 2
        // reads only that channel.
        for (int i = 8820 + c; i < stereo.length; i += 2) {
            peak = Math.max(peak, Math.abs(stereo[i]));
        }
        return peak;
    }

    // A second of a stereo tone of hz at 44.1 kHz, the right channel times right.
    static short[] stereo(double hz, double right) {
        // 88200 samples are 44100 frames of left and right, with a peak of 8000 on the left.
        short[] out = new short[88200];
        for (int i = 0; i < 44100; i++) {
            double v = 8000 * Math.sin(2 * Math.PI * hz * i / 44100);
            out[2 * i] = (short) v;
            out[2 * i + 1] = (short) (v * right);
        }
        return out;
    }

    int heard(SoundControls sound, short[] in, int c) {
        player.sound.setValue(sound);
        // A new processor for each call starts with no filter history from the previous tone.
        return peak(through(new LiveSoundProcessor(player.sound), 44100, 2, in), c);
    }

    @Test
    public void soundPanelStage() {
        short[] low = stereo(60, 1);
        short[] high = stereo(12000, 1);
        int plain = heard(SoundControls.DEFAULT, low, 0);
        // With the default controls, a 60 Hz tone comes out at 8000 within 100.
        assertEquals(8000, plain, 100);
        // The second control value lifts the 60 Hz tone above twice plain yet leaves 12 kHz within
        // 800 of plain; the third value, below, does the opposite.
        assertTrue(heard(new SoundControls(0, 12, 0, 0f, false, false), low, 0) > 2 * plain);
        assertEquals(plain, heard(new SoundControls(0, 12, 0, 0f, false, false), high, 0), 800);
        assertTrue(heard(new SoundControls(0, 0, 12, 0f, false, false), high, 0) > 2 * plain);
        assertEquals(plain, heard(new SoundControls(0, 0, 12, 0f, false, false), low, 0), 800);
        // Mono: both ears get the middle of a left-only sound.
        assertEquals(plain / 2, heard(new SoundControls(0, 0, 0, 0f, true, false), stereo(440, 0), 1), 100);
        // Karaoke keeps what differs between the sides (the player page checks it turns down the middle).
        assertEquals(plain, heard(new SoundControls(0, 0, 0, 0f, false, true), stereo(1000, -1), 0), 200);
    }

    @Test
    public void errorTexts() {
        String[] shown = new String[2];
        // The expected texts put the first code under custom and the second under invalid.
        int[] codes = {1_000_001, 999};
        for (int i = 0; i < 2; i++) {
            // Each error replaces the state's error text, which is read back at once.
            new PlayerEventHandler(player).onPlayerError(new PlaybackException("x", null, codes[i]));
            shown[i] = state().error;
        }
        // A listed code's name is checked on the player page; unlisted ones are custom or invalid.
        assertArrayEquals(new String[] {"This file can't be played (custom error code).",
                "This file can't be played (invalid error code)."}, shown);
    }
}
