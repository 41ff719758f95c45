/*
 * Robolectric tests that work the player through a Phone. They launch the app or open files, tap
 * and toggle by visible labels, and run the clocks while background imports finish. They then
 * check the screen text against the view model's state, the settings SharedPreferences and the
 * content resolver's persisted URI grants. A restart is simulated by destroying the activity and
 * launching a new Phone, so only what was stored can survive it.
 */
package com.audioplayer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AudioItem;
import unnamed.ImportedTracks;
import unnamed.PlaybackState;
import unnamed.PlayerViewModel;

/**
 * The model's and the start page's jobs through the screens: open with the picker, open by intent,
 * recents, settings, resume, file details, the player's menu and the start page, and the
 * activity's background-playback rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Phone phone = new Phone();

    @After
    public void leave() {
        if (phone.controller != null) {
            // The file is closed through the app state before the activity is taken down to
            // destroy.
            phone.activity().viewModel.appState.closeFile();
            phone.controller.pause().stop().destroy();
        }
    }

    private File wav(String name, double seconds) throws Exception {
        // 8000 Hz mono at 440 Hz: one second is 8000 16-bit samples plus the 44-byte header.
        return Sounds.wav(new File(tmp.getRoot(), name), 8000, 1, seconds, 440);
    }

    private PlayerViewModel vm() {
        return phone.activity().viewModel;
    }

    private PlaybackState playback() {
        // The app state's current PlaybackState, cast from its holder.
        return (PlaybackState) vm().appState.state.getValue();
    }

    /**
     * Takes an untyped list, as the state holders return it, and maps each AudioItem to its name.
     */
    private static List<String> names(Object items) {
        List<String> names = new ArrayList<>();
        for (Object item : (List<?>) items) {
            names.add(((AudioItem) item).name);
        }
        return names;
    }

    // The imports read files on background threads: the clocks run until what they make shows.
    private void until(BooleanSupplier done) {
        // At most 400 rounds of 50 ms, 20 s of clock, after which the condition must hold.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            phone.runClocks(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean shows(String text) {
        return phone.screen().contains(text);
    }

    private void restart() {
        phone.controller.pause().stop().destroy();
        phone = new Phone();
        // No intent, so the new activity shows the start page.
        phone.launch(null);
    }

    @Test
    public void openAudioFilesLoadsThePlayerAndTheRecentsWithAGrant() throws Exception {
        File a = wav("a.wav", 1), b = wav("b.wav", 1);
        phone.launch(null);
        phone.tap("Open audio files");
        // Two files in one comma-separated pick.
        phone.pick(a + "," + b);
        until(() -> shows("(Playlist (2))"));
        assertTrue(shows("a.wav"));
        assertEquals(List.of("a.wav", "b.wav"), names(vm().recentsState.getValue()));
        List<Uri> granted = new ArrayList<>();
        for (UriPermission permission : phone.app().getContentResolver().getPersistedUriPermissions()) {
            granted.add(permission.getUri());
        }
        // Each picked document is kept with a persisted grant.
        assertTrue(granted.contains(PhoneDocuments.document(a)) && granted.contains(PhoneDocuments.document(b)));
    }

    @Test
    public void viewAndSendReplaceThePlaylistUnlessTheSameFilesAndOtherSchemesAreIgnored() throws Exception {
        File a = wav("a.wav", 1), b = wav("b.wav", 1);
        phone.open(a);
        until(() -> shows("a.wav") && shows("(Playlist (1))"));
        // Each file is registered under its document URI for the intents below.
        Uri docA = phone.register(a, PhoneDocuments.document(a)), docB = phone.register(b, PhoneDocuments.document(b));
        Intent both = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("audio/x-wav")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(docA, docB)));
        phone.controller.newIntent(both);
        // Two shared files replace the one file that was playing.
        until(() -> playback().items.size() == 2);
        assertEquals(List.of("a.wav", "b.wav"), names(playback().items));
        // The same files again leave the playlist where it is.
        vm().appState.playIndex(1);
        phone.controller.newIntent(both);
        // Waits until the import with the newest id, nextImportId − 1, has reported
        // ImportedTracks, so the check below runs only after the repeated intent was handled.
        until(() -> vm().progressState.getValue() instanceof ImportedTracks done && done.id == vm().nextImportId - 1);
        // Index 1 is still current, so the playlist was not rebuilt.
        assertEquals(1, playback().currentIndex);
        phone.controller.newIntent(new Intent(Intent.ACTION_SEND).setType("audio/x-wav").putExtra(Intent.EXTRA_STREAM, docB));
        until(() -> playback().items.size() == 1);
        assertEquals(List.of("b.wav"), names(playback().items));
        // Only content: and file: are imported; an address on the web is not.
        long imports = vm().nextImportId;
        phone.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/c.wav")));
        // An unchanged nextImportId means no import was started for the web address.
        assertEquals(imports, vm().nextImportId);
        // Shared files are not remembered with a grant.
        assertTrue(phone.app().getContentResolver().getPersistedUriPermissions().isEmpty());
    }

    @Test
    public void recentsAreRememberedAcrossARestartSharedRemovedAndCleared() throws Exception {
        File a = wav("a.wav", 1), b = wav("b.wav", 1);
        phone.launch(null);
        assertTrue(shows("Files you open appear here."));
        phone.tap("Open audio files");
        phone.pick(a + "," + b);
        until(() -> shows("(Playlist (2))"));
        restart();
        List<String> screen = phone.screen();
        // The list comes back from storage after the restart.
        assertTrue(screen.containsAll(List.of("Recent files", "a.wav", "b.wav", "(Play all)", "(Clear recent files)")));

        // The first overflow menu on the start page belongs to a.wav, as the shared stream shows.
        phone.tap("More vert");
        phone.tap("Share");
        Intent chooser = shadowOf(phone.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(PhoneDocuments.document(a), share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        // Files the player no longer holds give their grants back.
        phone.tap("Now playing");
        phone.tap("More vert");
        // The player is opened only to close its file.
        phone.tap("Close file");
        phone.tap("More vert");
        // This overflow menu is a.wav's again, so b.wav is what remains.
        phone.tap("Remove from recent files");
        assertEquals(List.of("b.wav"), names(vm().recentsState.getValue()));
        phone.tap("Clear recent files");
        assertTrue(shows("Files you open appear here."));
        assertTrue(phone.app().getContentResolver().getPersistedUriPermissions().isEmpty());
        // The emptied list must also be what was stored.
        restart();
        assertTrue(shows("Files you open appear here."));
    }

    @Test
    public void theSixSettingsAreSavedAndReadBack() {
        phone.launch(null);
        phone.tap("Settings");
        // Each step moves one of the six settings away from its default.
        phone.choose("Back / forward buttons 30 s");
        phone.toggle("Background playback");
        phone.toggle("Keep the screen on while playing");
        phone.toggle("Remember position");
        phone.choose("Cut at pauses of at least 3 s");
        phone.toggle("Remember recent files");
        SharedPreferences saved = phone.app().getSharedPreferences("settings", 0);
        // Stored units: seconds for the skip and milliseconds for the pause, so 3 s is 3000.
        assertEquals(30, saved.getInt("skipSeconds", 0));
        assertEquals(3000, saved.getInt("splitPauseMs", 0));
        // Each read's fallback is the opposite of the expected value, so a key that was never
        // written fails the check.
        assertTrue(saved.getBoolean("backgroundPlayback", false) && saved.getBoolean("keepScreenOn", false));
        assertFalse(saved.getBoolean("resumePosition", true) || saved.getBoolean("rememberRecents", true));
        restart();
        phone.tap("Settings");
        assertTrue(phone.screen().containsAll(List.of("[x] 30 s", "[x] Background playback", "[x] Keep the screen on while playing",
                "[ ] Remember position", "[x] 3 s", "[ ] Remember recent files", "Version 1.0")));
        // The loaded setting reaches the app state as well, not only the screen.
        assertFalse(vm().appState.resumePosition);
    }

    @Test
    public void turningOffRememberingClearsTheRecentsAndResumeForgetsThePositions() throws Exception {
        File a = wav("a.wav", 1);
        phone.launch(null);
        phone.tap("Open audio files");
        phone.pick(a.getPath());
        until(() -> shows("(Playlist (1))"));
        // A stored position is planted so that its removal can be seen.
        vm().appState.preferences.edit().putString("positions", "60000\tcontent://x/long.wav").commit();
        phone.tap("Arrow back");
        phone.tap("Settings");
        phone.toggle("Remember recent files");
        phone.toggle("Remember position");
        assertTrue(((List<?>) vm().recentsState.getValue()).isEmpty());
        // The stored recents become an empty string, not a missing key.
        assertEquals("", phone.app().getSharedPreferences("settings", 0).getString("recents", null));
        // Turning Remember position off removes the positions key altogether.
        assertNull(vm().appState.preferences.getString("positions", null));
        // Turning remembering back on brings nothing back, and files opened now are not remembered.
        phone.toggle("Remember recent files");
        phone.tap("Arrow back");
        phone.tap("Open audio files");
        phone.pick(a.getPath());
        // Waits for a.wav to be listed before the setting is turned off again.
        until(() -> names(vm().recentsState.getValue()).equals(List.of("a.wav")));
        phone.tap("Arrow back");
        phone.tap("Settings");
        phone.toggle("Remember recent files");
        phone.tap("Arrow back");
        phone.tap("Open audio files");
        phone.pick(wav("b.wav", 1).getPath());
        until(() -> shows("b.wav"));
        assertTrue(((List<?>) vm().recentsState.getValue()).isEmpty());
        // Any grant still held is a.wav's; b.wav, opened while remembering was off, got none.
        for (UriPermission permission : phone.app().getContentResolver().getPersistedUriPermissions()) {
            assertEquals(PhoneDocuments.document(a), permission.getUri());
        }
    }

    // The playhead as the "Go to time" dialog offers it.
    private String goToTime(String time) {
        phone.tap("More vert");
        phone.tap("Go to time");
        // The time field follows its label.
        View label = phone.find("Time (minutes:seconds)");
        ViewGroup row = (ViewGroup) label.getParent();
        // The field's prefilled text is the playhead the dialog offers, read before anything is
        // typed.
        String shown = ((TextView) row.getChildAt(row.indexOfChild(label) + 1)).getText().toString();
        // With null the offered time is only read, and the dialog is cancelled.
        if (time != null) {
            phone.type("Time (minutes:seconds) " + time);
            phone.tap("Go");
        } else {
            phone.tap("Cancel");
        }
        return shown;
    }

    @Test
    public void aFileOverThreeMinutesContinuesWhereItWasLeft() throws Exception {
        // 190 s and 170 s lie on either side of the three-minute limit.
        File song = wav("long.wav", 190), shortOne = wav("short.wav", 170);
        phone.open(song);
        until(() -> shows("long.wav"));
        goToTime("1:00");
        // Paused so the position stays at 1:00 while the file is closed and reopened.
        phone.tap("Pause");
        phone.tap("More vert");
        phone.tap("Close file");
        assertTrue(shows("Recent files"));
        phone.open(song);
        until(() -> shows("long.wav"));
        assertEquals("1:00", goToTime(null));
        // Three minutes or less start from the beginning.
        phone.open(shortOne);
        until(() -> shows("short.wav"));
        goToTime("1:00");
        phone.tap("Pause");
        // Opening long.wav and then short.wav again shows that the short file starts over.
        phone.open(song);
        until(() -> shows("long.wav"));
        phone.open(shortOne);
        until(() -> shows("short.wav"));
        assertEquals("0:00", goToTime(null));
    }

    @Test
    public void fileDetailsShowTheFilesRows() throws Exception {
        File a = wav("a.wav", 2);
        phone.launch(null);
        phone.tap("Open audio files");
        phone.pick(a.getPath());
        until(() -> shows("a.wav"));
        phone.tap("More vert");
        phone.tap("File details");
        until(() -> shows("Location"));
        List<String> screen = phone.screen();
        // Rows are compared from just after the title, 17 lines up to the Close button: 32044
        // bytes / 1024 = 31.29, shown as 31.3 KB, and 8000 Hz × 16 bits × 1 channel = 128 kbit/s.
        int at = screen.indexOf("File details");
        // The picked document's size column: 44 + 32000 bytes.
        assertEquals(List.of("File name", "a.wav", "File size", "31.3 KB", "Audio format", "audio/raw", "Sample rate", "8000 Hz",
                "Channels", "Mono", "Length", "0:02", "Bit rate", "128 kbit/s", "Location", PhoneDocuments.document(a).toString(), "(Close)"),
                screen.subList(at + 1, at + 18));
        phone.tap("Close");
        assertFalse(shows("File details"));
    }

    @Test
    public void thePlayersMenuItemsAndDialogsAct() throws Exception {
        File a = wav("a.wav", 30), b = wav("b.wav", 1);
        phone.open(a);
        until(() -> shows("a.wav"));
        phone.tap("More vert");
        assertTrue(phone.screen().containsAll(List.of("(Edit & convert)", "(Go to time)", "(Sleep timer)", "(Add to playlist)",
                "(File details)", "(Share)", "(Close file)", "(Settings)")));
        phone.tap("Add to playlist");
        phone.pick(b.getPath());
        // Adding a file shows a message with a Dismiss action, and the playlist grows to two.
        until(() -> shows("Added to the playlist."));
        assertTrue(shows("(Playlist (2))"));
        phone.tap("Dismiss");
        assertFalse(shows("Added to the playlist."));

        // Paused, so the position read after Go to time is exactly the 20 s typed.
        phone.tap("Pause");
        goToTime("0:20");
        assertEquals(20_000L, vm().appState.currentPosition());
        goToTime(null);
        assertFalse(shows("Go to time"));
        phone.tap("More vert");
        phone.tap("Sleep timer");
        // No timer has been chosen yet, so no option is checked.
        assertTrue(phone.screen().containsAll(List.of("Sleep timer", "[ ] 5 minutes", "[ ] End of this file")));
        phone.tap("Cancel");

        phone.tap("More vert");
        phone.tap("Share");
        Intent chooser = shadowOf(phone.activity()).getNextStartedActivity();
        // Opened by path, the file is shared as a file: URI, unlike the picked document URIs.
        assertEquals(Uri.fromFile(a), chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        phone.tap("More vert");
        phone.tap("Settings");
        assertTrue(shows("[x] Remember recent files"));
        phone.tap("Settings");
        phone.tap("More vert");
        phone.tap("Edit & convert");
        assertEquals(unnamed.ScreenKind.Editor, phone.activity().screens.current());
        phone.tap("Arrow back");
        phone.tap("More vert");
        phone.tap("Close file");
        // Close file empties the playlist, and the start page drops its Now playing card.
        assertTrue(playback().items.isEmpty());
        assertFalse(shows("Now playing"));
    }

    @Test
    public void theStartPagesNowPlayingCardAndPlayAll() throws Exception {
        File a = wav("a.wav", 30), b = wav("b.wav", 30);
        phone.launch(null);
        assertTrue(phone.screen().containsAll(List.of("(Open audio files)", "(Convert or join files)", "Recent files",
                "Files you open appear here.")));
        phone.tap("Open audio files");
        // b before a, to show that Play all keeps this order instead of sorting by name.
        phone.pick(b + "," + a);
        until(() -> shows("(Playlist (2))"));
        phone.tap("Arrow back");
        assertTrue(phone.screen().containsAll(List.of("Now playing", "b.wav", "(Pause)", "(Skip next)")));
        phone.tap("Pause");
        // The start page's Pause acts on the same player state.
        assertFalse(playback().playWhenReady);
        // A tap on a recent file plays just that file; "Play all" plays the list.
        phone.tap("a.wav");
        assertTrue(shows("(Playlist (1))"));
        phone.tap("Arrow back");
        phone.tap("Play all");
        assertTrue(shows("(Playlist (2))"));
        assertEquals(List.of("b.wav", "a.wav"), names(playback().items));
        phone.tap("Arrow back");
        phone.tap("Skip next");
        // Skip next on the card moves to the second item.
        assertEquals(1, playback().currentIndex);
        phone.tap("Now playing");
        assertTrue(shows("(Playlist (2))"));
        phone.tap("Arrow back");
        phone.tap("Convert or join files");
        assertEquals(unnamed.ScreenKind.Convert, phone.activity().screens.current());
        // The system back returns to the start page, and there leaves the app.
        phone.activity().onBackPressed();
        // Clock time lets the screen change settle before the check.
        phone.runClocks(100);
        assertTrue(shows("(Open audio files)"));
        phone.activity().onBackPressed();
        assertTrue(phone.activity().isFinishing());
    }

    @Test
    public void backgroundPlaybackConnectsAtStartAndWithoutItLeavingPauses() throws Exception {
        File a = wav("a.wav", 30);
        phone.open(a);
        until(() -> playback().playWhenReady);
        // Background playback is off by default, so no controls are connected.
        assertNull(vm().controls);
        phone.controller.pause().stop();
        // Stopping the activity without background playback pauses playback.
        phone.runClocks(100);
        assertFalse(playback().playWhenReady);
        phone.controller.start().resume();
        phone.tap("Play arrow");
        phone.tap("More vert");
        phone.tap("Settings");
        phone.toggle("Background playback");
        restart();
        // With the setting stored, controls are connected as soon as the new activity starts.
        assertNotNull(vm().controls);
    }
}
