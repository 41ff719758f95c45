/*
 * Robolectric tests that drive a Phone through the editor and the convert screen, pick output
 * files or folders, advance the clocks until a result shows and then inspect the written bytes.
 * Each test starts with the Players registry cleared and the ExportService singleton and
 * AppContextHolder reset, and ends by tearing the activity down, so no export state carries over
 * between tests. Waits are bounded loops over runClocks, not sleeps.
 */
package com.audioplayer.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaCodec;

import unnamed.AppContextHolder;
import unnamed.BatchRequest;
import unnamed.ExportService;
import unnamed.ItemList;
import unnamed.OutputTarget;
import unnamed.TextValue;

/** Saving, converting, joining and cutting through the editor and convert screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Phone phone = new Phone();

    @Before
    public void newProcess() throws Exception {
        Players.forget();
        // A new process: the export controller and the app context it uses are made again.
        Field instance = ExportService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the private singleton makes the next instance() call build a new controller;
        // otherwise a run or context from an earlier test could still be attached.
        instance.set(null, null);
        AppContextHolder.context = null;
    }

    @After
    public void stop() throws Exception {
        if (phone.controller != null) {
            // Only when a test launched the activity; the chain pauses, stops and destroys it in
            // lifecycle order.
            phone.controller.pause().stop().destroy();
        }
        Players.forget();
    }

    File tone(String name, double seconds, double hz) throws Exception {
        // 8000 Hz mono, so one second is 8000 16-bit samples, the figure the size checks rely on.
        return Sounds.wav(new File(folder.getRoot(), name), 8000, 1, seconds, hz);
    }

    File out(String name) {
        return new File(folder.getRoot(), "out/" + name);
    }

    boolean shows(String text) {
        return phone.screen().contains(text);
    }

    void until(String text, long ms) {
        until(() -> shows(text), ms);
        // Reached after the wait either way; the message lists the screen so a timeout shows what
        // was there instead.
        assertTrue(text + " not in " + phone.screen(), shows(text));
    }

    // Runs the clocks until done holds (at most ms), so a slow machine only takes longer.
    void until(BooleanSupplier done, long ms) {
        // Steps of 50 ms, so 60000 ms allows up to 1200 rounds.
        for (long waited = 0; waited < ms && !done.getAsBoolean(); waited += 50) {
            phone.runClocks(50);
        }
    }

    void editor(File file) {
        // Playback is paused before the effects panel opens, and the wait covers the editor's
        // loading.
        phone.open(file);
        phone.tap("Pause");
        phone.tap("Effects");
        until("Edit & convert", 10000);
    }

    void convertScreen(File... files) {
        phone.launch(null);
        // The picker opens by itself.
        phone.tap("Convert or join files");
        // Several files reach the picker as one comma-separated list of paths.
        phone.pick(String.join(",", Arrays.stream(files).map(File::getPath).toList()));
        // The last file's checked row means every picked file has been listed.
        until("[x] " + files[files.length - 1].getName(), 20000);
    }

    static Phone.Wav wav(File file) throws Exception {
        Phone.Wav wav = Phone.Wav.read(file);
        assertTrue(file + " is no WAV", wav != null);
        return wav;
    }

    @Test
    public void savingFromTheEditorWritesTheChosenFormatAndKeepsItsChoices() throws Exception {
        File source = tone("talk.wav", 2, 440);
        byte[] original = Files.readAllBytes(source.toPath());
        editor(source);
        assertTrue(shows("Compressed: much smaller file."));
        phone.tap("FLAC");
        assertTrue(shows("Lossless: same quality as the source, larger file."));
        assertTrue(shows("The new file ends in .flac."));
        phone.tap("MP3");
        phone.tap("128 kbit/s");
        phone.tap("48 kHz");
        phone.choose("Preset Telephone");
        assertTrue(shows("(Telephone)"));
        phone.tap("Reset effects");
        assertTrue(shows("(No effects)"));
        assertFalse(shows("(Telephone)"));
        phone.toggle("Normalize");
        phone.tap("Convert 1 file to MP3…");
        File saved = out("renamed.mp3");
        phone.pick(saved.getPath());
        until("Saved 1 file", 60000);
        assertTrue(shows("renamed.mp3"));
        assertTrue(shows("Length: 0:02"));
        assertArrayEquals(original, Files.readAllBytes(source.toPath()));
        // MPEG-1 layer III at 128 kbit/s and 48 kHz: the first frame header says so.
        int header = ByteBuffer.wrap(Files.readAllBytes(saved.toPath())).getInt();
        assertEquals(0xFFFA, header >>> 16 & 0xFFFE);
        assertEquals(9, header >>> 12 & 15);
        assertEquals(1, header >>> 10 & 3);
        // At 128 kbit/s and 48 kHz a frame is 144 × 128000 / 48000 = 384 bytes; 2 s hold 96000 /
        // 1152 = 83 whole frames, 31872 bytes, and the check allows three frames of slack.
        assertEquals(2 * 48000 / 1152 * 384, saved.length(), 3 * 384);
        // After a restart the editor shows the same choices.
        phone.controller.pause().stop().destroy();
        Players.forget();
        // Only what was stored survives into the new Phone, so the ticked choices below prove they
        // were saved.
        phone = new Phone();
        editor(source);
        List<String> screen = phone.screen();
        assertTrue(screen.containsAll(List.of("[x] MP3", "[x] 128 kbit/s", "[x] 48 kHz", "[x] Normalize")));
    }

    @Test
    public void convertingFilesIntoAFolderSavesEachAndReportsTheFailingOne() throws Exception {
        File bad = new File(folder.getRoot(), "bad.wav");
        // Text bytes under a .wav name, so this one item fails to decode while the others go
        // through.
        Files.write(bad.toPath(), "not a sound".getBytes());
        convertScreen(tone("a.wav", 1, 440), bad, tone("b.wav", 1.5, 440));
        // Unchecking one file and then Select all shows that the checkboxes act before the run
        // starts.
        phone.toggle("a.wav");
        assertTrue(shows("[ ] a.wav"));
        phone.tap("Select all");
        assertTrue(shows("[x] a.wav"));
        phone.tap("WAV");
        phone.tap("Convert 3 files to WAV…");
        until("Choose the folder for the new files.", 1000);
        phone.pick(out("").getPath());
        until("Saved 2 files", 60000);
        assertTrue(phone.screen().containsAll(List.of("a.wav", "b.wav", "In: out", "Not saved:")));
        assertTrue(phone.screen().stream().anyMatch(line -> line.startsWith("bad.wav: ")));
        assertEquals(List.of("a.wav", "b.wav"), Arrays.stream(out("").list()).sorted().toList());
        // 1 s and 1.5 s at 8000 Hz mono come out as 8000 and 12000 samples, and the failing file
        // left nothing in the folder.
        assertEquals(8000, wav(out("a.wav")).data.length / 2);
        assertEquals(12000, wav(out("b.wav")).data.length / 2);
    }

    @Test
    public void joiningFilesWritesThemBackToBackWithThePause() throws Exception {
        convertScreen(tone("a.wav", 1, 440), tone("b.wav", 1.5, 660));
        phone.tap("Join into one file");
        phone.tap("1 s");
        phone.tap("WAV");
        phone.tap("Join 2 files as WAV…");
        // The picker suggests a name after the first file, which the user may change.
        assertEquals("a + 1 more.wav", shadowOf(phone.activity()).peekNextStartedActivityForResult().intent
                .getStringExtra(Intent.EXTRA_TITLE));
        File joined = out("joined.wav");
        phone.pick(joined.getPath());
        until("Saved 1 file", 60000);
        assertTrue(shows("joined.wav"));
        assertTrue(shows("Length: 0:03"));
        Phone.Wav wav = wav(joined);
        assertEquals(8000, wav.rate);
        // Mono sources come out as two channels, so the sample counts below are interleaved pairs.
        assertEquals(2, wav.channels);
        short[] pcm = new short[wav.data.length / 2];
        ByteBuffer.wrap(wav.data).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pcm);
        // (1 + 1 + 1.5) s × 8000 Hz × 2 channels = 56000 samples, within 2.
        assertEquals(2 * 3.5 * 8000, pcm.length, 2);
        // One second of silence between the two.
        for (int i = 2 * 8000 + 20; i < 2 * 16000 - 20; i++) {
            assertEquals(0, pcm[i]);
        }
        // The silent stretch leaves 10 frames of margin at each end, and sound five or six frames
        // either side of the gap shows no padding beyond the chosen second; two neighbouring
        // frames are tried so that a single zero crossing cannot fail the check.
        assertTrue(Math.abs(pcm[2 * 8000 - 2 * 5]) > 0 || Math.abs(pcm[2 * 8000 - 2 * 6]) > 0);
        assertTrue(Math.abs(pcm[2 * 16000 + 2 * 5]) > 0 || Math.abs(pcm[2 * 16000 + 2 * 6]) > 0);
    }

    @Test
    public void cuttingIntoPiecesMakesAFileForEachPiece() throws Exception {
        editor(tone("long.wav", 3, 440));
        phone.tap("WAV");
        // Choosing 2 and then 3 parts checks that the later choice wins.
        phone.choose("Cut into pieces Into equal parts");
        phone.tap("2 parts");
        phone.tap("3 parts");
        phone.tap("Convert 1 file to WAV…");
        until("Choose the folder for the new files.", 1000);
        phone.pick(out("").getPath());
        until("Saved 3 files", 60000);
        assertTrue(phone.screen().containsAll(List.of("long 1.wav", "long 2.wav", "long 3.wav", "Length: 0:03")));
        for (int i = 1; i <= 3; i++) {
            // 3 s split three ways gives 1 s, 8000 samples, per piece.
            assertEquals(8000, wav(out("long " + i + ".wav")).data.length / 2);
        }
    }

    /** Clicks (short 1 kHz bursts) at bpm, mono, 16 kHz. */
    File clicks(String name, double bpm, double seconds) throws Exception {
        int rate = 16000;
        short[] pcm = new short[(int) (seconds * rate)];
        // Samples per beat: 120 BPM gives 8000, and 100 BPM gives 9600.
        double period = 60.0 / bpm * rate;
        for (int beat = 0; beat * period < pcm.length; beat++) {
            int start = (int) Math.round(beat * period);
            for (int n = 0; n < 1000 && start + n < pcm.length; n++) {
                // A 1000-sample burst at 1 kHz, peaking at 16000 and falling by a factor of e
                // every 200 samples.
                pcm[start + n] = (short) (16000 * Math.exp(-n / 200.0) * Math.sin(2 * Math.PI * 1000 * n / rate));
            }
        }
        return Sounds.wav(new File(folder.getRoot(), name), rate, 1, pcm);
    }

    @Test
    public void beatMatchedJoinPutsBothFilesOnTheFirstFilesTempo() throws Exception {
        convertScreen(clicks("fast.wav", 120, 12), clicks("slow.wav", 100, 12));
        phone.tap("Join into one file");
        phone.choose("How to join Beat-matched, one tempo");
        phone.tap("WAV");
        phone.tap("Join 2 files as WAV…");
        File joined = out("mix.wav");
        phone.pick(joined.getPath());
        until("Saved 1 file", 300000);
        Phone.Wav wav = wav(joined);
        short[] pcm = new short[wav.data.length / 2];
        ByteBuffer.wrap(wav.data).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pcm);
        // Beats half a second apart to the end: 100 BPM was sped up to 120, and the second file's
        // beats go on from the first's (within 20 ms where they meet).
        int first = -1;
        int last = -16000;
        int beats = 0;
        // Only every other sample is read, so i / 2 is the frame. A beat is a sample over 3000 at
        // least 4000 frames, a quarter second, after the previous one, so each burst counts once;
        // last starts at −16000 so the first hit always qualifies.
        for (int i = 0; i < pcm.length; i += 2) {
            if (Math.abs(pcm[i]) > 3000 && i / 2 - last > 4000) {
                if (beats > 0) {
                    // Each gap must be half a second, 8000 frames, within 320 frames (20 ms).
                    assertEquals(8000, i / 2 - last, 320);
                } else {
                    first = i / 2;
                }
                last = i / 2;
                beats++;
            }
        }
        // The mean gap over all beats must lie within 16 frames, 1 ms, of 8000.
        assertEquals(8000, (last - first) / (beats - 1.0), 16);
        double seconds = pcm.length / 2 / 16000.0;
        // The mix must last 16 to 18 s, and its last beat must fall in its final second, so the
        // clicks carry on to the end.
        assertTrue(seconds > 16 && seconds < 18 && last > (seconds - 1) * 16000);
    }

    @Test
    public void theRunShowsProgressAndEndsInItsResultOrItsFailure() throws Exception {
        // A minute of sound through a decoder that takes a buffer only when let: the run is seen
        // going, is cancelled, and nothing is left.
        editor(tone("minute.wav", 60, 440));
        phone.tap("WAV");
        Semaphore gate = new Semaphore(0);
        // Every input buffer waits on the semaphore, so the test sets how fast the decoder may go.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(512, 512, (in, out) -> {
            gate.acquireUninterruptibly();
            out.put(in);
        }));
        phone.tap("Convert 1 file to WAV…");
        File cancelled = out("minute.wav");
        phone.pick(cancelled.getPath());
        // Checked right after the pick, before any buffer has been let through.
        assertTrue(shows("Saving…") && shows("minute.wav") && shows("0 %"));
        until(() -> {
            if (gate.availablePermits() == 0) {
                // Twenty more buffers each time the gate runs empty, until some line shows a
                // percentage from 1 to 99.
                gate.release(20);
            }
            return phone.screen().stream().anyMatch(line -> line.matches("[1-9][0-9]? %"));
        }, 30000);
        phone.tap("Cancel");
        // A large release lets the blocked decoder thread finish, so the cancelled run can wind
        // down.
        gate.release(1_000_000);
        until(() -> !shows("Saving…") && !cancelled.exists(), 30000);
        // A cancelled run ends with no dialog at all: neither the saved result nor the failure
        // notice.
        assertFalse(shows("Saving…") || shows("Nothing was saved") || shows("Saved 1 file"));
        assertFalse(cancelled.exists());
        phone.controller.pause().stop().destroy();
        Players.forget();
        // Back to the default decoders for the remaining parts.
        ShadowMediaCodec.clearCodecs();

        // A file that is all silence, trimmed: nothing is left to save.
        phone = new Phone();
        editor(tone("quiet.wav", 1, 0));
        phone.toggle("Trim silence at start and end");
        phone.tap("Convert 1 file to WAV…");
        phone.pick(out("quiet.wav").getPath());
        until("The result has no sound.", 60000);
        assertTrue(shows("Nothing was saved"));
        // Absence is checked only after a wait, since the output's removal may come after the
        // message.
        until(() -> !out("quiet.wav").exists(), 10000);
        assertFalse(out("quiet.wav").exists());
        phone.tap("OK");
        assertFalse(shows("Nothing was saved"));

        // No room in the cache for the run.
        File full = folder.newFile("cache-full");
        // getCacheDir answers with a regular file, not a directory, and the run must report a lack
        // of space.
        AppContextHolder.context = new ContextWrapper(phone.app()) {
            @Override
            public File getCacheDir() {
                return full;
            }
        };
        phone.tap("Convert 1 file to WAV…");
        phone.pick(out("again.wav").getPath());
        until("There is not enough free space on this device.", 60000);
        // The application context goes back for the last part.
        AppContextHolder.context = phone.app();

        // A batch that had nothing in it.
        ExportService.instance().execute(new BatchRequest(new ItemList(), TextValue.DEFAULTS,
                new OutputTarget(phone.app(), PhoneDocuments.tree(out("")), "out")), () -> false);
        // The service was called directly with an empty ItemList and a callback that always
        // answers false; the screen must then say nothing was saved.
        until("Nothing was saved.", 1000);
    }
}
