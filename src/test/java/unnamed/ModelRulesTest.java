/*
 * Starts MainActivity under Robolectric to reach its PlayerViewModel, writing raw values into the
 * settings preferences before each start and checking what the model reads back. The static
 * helpers mergeRecents and parseTime are called directly. Every started activity is kept in a list
 * so leave() can pause, stop and destroy it after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.net.Uri;

import com.audioplayer.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The model's rules the jobs rest on: saved settings and edit options read back with their
 * fallbacks, the recents line codec, the recents merge, items made from URIs, resume positions
 * and the "Go to time" parser.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {
    /**
     * The same preferences file the model reads, in private mode.
     */
    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    }

    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @After
    public void leave() {
        started.forEach(activity -> activity.pause().stop().destroy());
    }

    private PlayerViewModel start() {
        // setup() takes the activity through creation to resumed, so its viewModel is ready to
        // read.
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        return started.get(started.size() - 1).get().viewModel;
    }

    private EditOptions editOptions(String saved) {
        // commit() writes at once, so the activity started next sees the string.
        settings().edit().putString("editOptions", saved).commit();
        return (EditOptions) start().editOptionsState.getValue();
    }

    @Test
    public void savedSettingsOutsideTheOptionsFallBackToTheDefaults() {
        // Out-of-range 7 and 1234 come back as the defaults 10 and 1500, while the true flag is
        // kept.
        settings().edit().putInt("skipSeconds", 7).putInt("splitPauseMs", 1234).putBoolean("keepScreenOn", true).commit();
        AppSettings read = (AppSettings) start().settingsState.getValue();
        assertEquals(new AppSettings(10, false, true, true, true, 1500), read);
    }

    @Test
    public void savedEditOptionsAreCheckedFieldByFieldAndABadFieldDiscardsTheSet() {
        // The set expected whenever a saved string is discarded.
        EditOptions defaults = new EditOptions(0, 0, 0f, false, 0, false, 0, false, false, false, false, false, false, null, null,
                null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, -1, 7);
        // Values a field cannot take come back changed: speed 9 becomes 4, semitones 40 becomes
        // 12, bass -30 becomes -12, maxPause 7 becomes 500, bitRate 999 becomes 128, fadeIn 300
        // becomes 0 and an unknown echo becomes Off. With both vocals and music set, only vocals
        // stays.
        EditOptions read = editOptions("format=Aac;bitRate=999;speed=9;fadeIn=300;fadeOut=500;vocals=true;music=true;"
                + "noiseDb=-20;semitones=40;echo=Loud;voices=6;rate=44100;maxPause=7;bass=-30");
        assertEquals(AudioFormat.Aac, read.format);
        assertEquals(128, read.bitRate);
        assertEquals(4.0f, read.speed, 0f);
        assertEquals(0, read.fadeInMs);
        assertEquals(500, read.fadeOutMs);
        assertTrue(read.removeVocals);
        assertFalse(read.removeMusic);
        assertEquals(-35, read.noiseDb);
        assertEquals(12, read.semitones);
        assertEquals(-12, read.bassDb);
        assertEquals(EchoType.Off, read.echo);
        assertEquals(6, read.toneVoices);
        assertEquals(44100, read.sampleRate);
        assertEquals(500, read.maxPauseMs);
        // A word for speed or an unknown format falls back only for that field, to 1.0 and Mp3.
        assertEquals(1.0f, editOptions("speed=fast;format=Nope").speed, 0f);
        assertEquals(AudioFormat.Mp3, editOptions("format=Nope").format);
        // But a non-number fade, a non-boolean flag or a blank string throws out the whole set.
        assertEquals(defaults, editOptions("format=Wav;fadeIn=abc"));
        assertEquals(defaults, editOptions("format=Wav;keepPitch=yes"));
        assertEquals(defaults, editOptions("   "));
    }

    @Test
    public void savedEditOptionsReadBackTheSame() {
        // Every field is set away from its default, so a field the save or the load dropped would
        // show.
        EditOptions options = new EditOptions(250, 1000, 1.5f, false, -3, true, 2000, true, true, true, true, true, true,
                EchoType.Long, ReverbLevel.Small, ToneType.KeepTonesOnly, 6, false, false, true, DisguiseType.Strong,
                CharacterType.Robot, NoiseType.Pink, -25, 4, -4, 2, ChannelMode.Swap, AudioFormat.Opus, 64, 48000,
                SplitType.Parts, 3, 1, 4);
        start().saveEditOptions(options);
        assertEquals(options, start().editOptionsState.getValue());
    }

    @Test
    public void recentsAreSavedOneALineAndReadBackTheSame() {
        // A tab, newline, backslash and carriage return in the name, and %09 in the URI, put the
        // line codec's escaping to work.
        List<AudioItem> recents = List.of(new AudioItem("content://docs/a%09b", "tab\there\nline \\ end\r", null, 0L),
                new AudioItem("file:///music/b.mp3", "b.mp3", "audio/mpeg", 1234L));
        start().saveRecents(recents);
        String saved = settings().getString("recents", null);
        // The name's own line break must not add a third line.
        assertEquals(2, saved.split("\n").length);
        assertEquals(recents, start().recentsState.getValue());
        // Lines that are not an item are dropped; the rest still load.
        settings().edit().putString("recents", "junk\n" + saved + "\nx\ttext/plain\tcontent://c\tc\n1\t\t\tno uri").commit();
        assertEquals(recents, start().recentsState.getValue());
        // While remembering is off nothing is loaded.
        settings().edit().putBoolean("rememberRecents", false).commit();
        assertTrue(((List<?>) start().recentsState.getValue()).isEmpty());
    }

    @Test
    public void openedFilesGoFirstInTheRecentsWithoutTwinsAndAtMostFifty() {
        List<AudioItem> earlier = new ArrayList<>();
        // 60 earlier items, so the merge has to cap them.
        for (int i = 0; i < 60; i++) {
            earlier.add(new AudioItem("content://d/" + i, i + ".wav", null, 0L));
        }
        List<AudioItem> opened = List.of(new AudioItem("content://d/new", "new.wav", null, 0L), earlier.get(3));
        List<?> merged = PickedFilesTask.mergeRecents(opened, earlier);
        assertEquals(50, merged.size());
        // The new item comes first, then the reopened earlier.get(3), then the rest in their old
        // order without it, cut to 50.
        assertEquals(List.of(opened.get(0), earlier.get(3), earlier.get(0), earlier.get(1), earlier.get(2), earlier.get(4)),
                merged.subList(0, 6));
    }

    @Test
    public void anItemIsMadeFromAnyUriWithItsNameAndOnlyASpecificType() {
        PlayerViewModel vm = start();
        // The name is the last segment of the decoded path, Music/a.mp3 giving a.mp3. A wildcard
        // type gives no mime type, and the size is 0.
        AudioItem item = vm.audioItemFor(Uri.parse("content://nowhere/docs/Music%2Fa.mp3"), "audio/*");
        assertEquals("a.mp3", item.name);
        assertNull(item.mimeType);
        assertEquals(0L, item.size);
        // With no path the name falls back to "Audio", and a type without a slash is not kept
        // either.
        assertEquals("Audio", vm.audioItemFor(Uri.parse("content://nowhere"), "mpeg").name);
        assertEquals("audio/flac", vm.audioItemFor(Uri.parse("file:///m/x.flac"), "audio/flac").mimeType);
    }

    @Test
    public void onlyFilesOverThreeMinutesKeepAPositionAndNotNearTheirEnd() {
        PlaybackController controller = start().appState;
        // Exactly three minutes is not over three, so nothing is kept.
        controller.savePosition("content://d/short", 60_000L, 180_000L);
        assertEquals(0L, controller.savedPosition("content://d/short", 180_000L));
        controller.savePosition("content://d/long", 60_000L, 200_000L);
        assertEquals(60_000L, controller.savedPosition("content://d/long", 200_000L));
        // With resuming off, even a kept position reads as 0.
        controller.resumePosition = false;
        assertEquals(0L, controller.savedPosition("content://d/long", 200_000L));
        controller.resumePosition = true;
        // 196 s of 200 s is 4 s from the end, which resets the position to 0.
        controller.savePosition("content://d/long", 196_000L, 200_000L);
        assertEquals(0L, controller.savedPosition("content://d/long", 200_000L));
    }

    @Test
    public void goToTimeReadsSecondsMinutesAndHours() {
        // Results are in milliseconds: 1:30 is 90000, and surrounding spaces are ignored.
        assertEquals(Long.valueOf(90_000L), PlayerDialogs.parseTime("1:30"));
        assertEquals(Long.valueOf(3_750_000L), PlayerDialogs.parseTime(" 1:02:30 "));
        assertEquals(Long.valueOf(90_000L), PlayerDialogs.parseTime("90"));
        // Seconds may carry a fraction: 5.5 s is 5500 ms.
        assertEquals(Long.valueOf(5_500L), PlayerDialogs.parseTime("0:05.5"));
        // Empty input, a stray letter, an empty field, four fields, a sign or a fraction in the
        // minutes all give null.
        for (String bad : new String[]{"", "1:5x", "1::0", "1:2:3:4", "-1", "1.5:00"}) {
            assertNull(bad, PlayerDialogs.parseTime(bad));
        }
    }
}
