/*
 * Routes the export bar's buttons and pickers to their effects: no-argument actions run through
 * invoke and one-argument ones through apply, with kind choosing the branch. Options edits pass
 * through options(), which writes the shared Selection and stores the options in the view model in
 * one step. The editor's save reads the current options and the chosen files, and works out the
 * A–B range. It then parks a callback on the view model, and only after that launches the system
 * picker, whose answer goes to that callback.
 */
package unnamed;

import android.content.ActivityNotFoundException;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The editor's and the convert screen's callbacks (an R8 lambda group, kind picks one). The
 * fields are those of the export bar (ExportDialogContent): items the chosen files
 * (SelectionModel), format the join switch, selected the options state, onSave the pause between
 * joined files (ms) and onCancel the join mode, both null on the editor. Actions: 0 save, 1 "Reset
 * effects", 2 "Select all", 6 cancel the running export, 7 close the export's result. Functions: 3
 * can the format be written, 4 the format's note, 5 options changed (shown and stored), 8 a file's
 * tick (format holds the file), 9 to 11 labels of the join mode, the pause and the join switch, 12
 * a choice put into the state selected holds. The editor's save is saveOne, not FilePickerTask 0:
 * that one's join and batch callbacks carry no A–B range.
 */
public final class SaveLambda implements Function0, Function1 {
    /** The pauses offered between joined files, in ms. */
    public static final List PAUSE_OPTIONS = CollectionsKt.listOf(new Integer[]{0, 500, 1000, 2000, 3000});

    /**
     * Chooses the branch: 0, 1, 2, 6 and 7 belong to invoke, and 3, 4, 5 and 8 to 12 belong to
     * apply. Calling the other method with such a kind throws IllegalStateException.
     */
    public final byte kind;
    public final PlayerViewModel vm;
    public final Object items;
    public final Object format;
    public final Object selected;
    public final Object onSave;
    public final Object onCancel;

    public SaveLambda(PlayerViewModel vm, Object items, Object format, Object selected, Object onSave, Object onCancel, byte kind) {
        this.kind = kind;
        this.vm = vm;
        this.items = items;
        this.format = format;
        this.selected = selected;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The convert screen passes its join states and saves as FilePickerTask 0 does;
                // the editor has none and saves its one file (or its pieces).
                if (this.onSave != null) {
                    // The fields are passed on in the same order, so FilePickerTask receives the
                    // convert screen's join mode, pause and join switch as its own.
                    new FilePickerTask(this.vm, this.items, this.format, this.selected, this.onSave, this.onCancel, (byte) 0).invoke();
                } else {
                    saveOne();
                }
                break;
            case 1:
                // Resetting also goes through options(), so the reset effects are both shown and
                // stored, like any single edit.
                options(TextValue.reset((EditOptions) ((Selection) this.selected).getValue()));
                break;
            case 2:
                ((SelectionModel) this.items).selectAll();
                break;
            case 6:
                ExportService.cancel();
                break;
            case 7:
                PlayerViewModel.resetToIdle();
                break;
            default:
                throw new IllegalStateException("No action " + this.kind);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 3:
                return this.vm.isFormatOffered((AudioFormat) value);
            case 4:
                // Under the format's hint: the ending the new files get.
                AudioFormat audioFormat = (AudioFormat) value;
                return "The new file ends in ." + audioFormat.extension + ".";
            case 5:
                options((EditOptions) value);
                return Unit.INSTANCE;
            // Here format holds the file, not a format: the file's tick is set to value and the
            // selection re-syncs.
            case 8:
                ((SelectionModel) this.items).tick((AudioItem) this.format, (Boolean) value);
                return Unit.INSTANCE;
            case 9:
                return ((JoinMode) value).label;
            case 10: {
                int ms = (Integer) value;
                // A pause of 0 gives "No pause"; any other value, such as 500 from PAUSE_OPTIONS,
                // is formatted by DecibelFormat.seconds.
                return ms == 0 ? "No pause" : DecibelFormat.seconds(ms);
            }
            case 11:
                return ((Boolean) value) ? "Join into one file" : "Convert each file";
            // Writes the choice into selected only; unlike kind 5, nothing is passed to
            // saveEditOptions.
            case 12:
                ((Selection) this.selected).setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No function " + this.kind);
        }
    }

    // The options as the user left them: shown at once, and kept for the next start.
    private void options(EditOptions options) {
        ((Selection) this.selected).setValue(options);
        this.vm.saveEditOptions(options);
    }

    /**
     * The editor's save: "Part" takes the A–B loop; "Cut into pieces" asks for a folder and makes a
     * file per piece there, else the picker makes the one new file, named after the source.
     */
    private void saveOne() {
        PlayerViewModel vm = this.vm;
        EditOptions options = (EditOptions) ((Selection) this.selected).getValue();
        ItemList items = SelectionStates.current((SelectionModel) this.items).items;
        // With nothing chosen, the save ends here, before the options are stored or a picker
        // opens.
        if (items.isEmpty()) {
            return;
        }
        vm.saveEditOptions(options);
        // The range is null unless "Part" is on, and also when the loop gives no span (see
        // Sections.range). Both kinds of callback carry it.
        ResolveOptions range = options.useSelection ? Sections.range((PlaybackState) vm.appState.state.getValue()) : null;
        if (options.split != SplitType.None) {
            // Cutting at pauses uses the pause length from Settings.
            EditOptions pieces = EditOptions.copyWith(options, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false,
                    false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0,
                    ((AppSettings) vm.settingsState.getValue()).splitPauseMs, -1, 3);
            // pieces differs from options only in the split pause: the masks -1 and 3 keep every
            // field but the last, which takes splitPauseMs.
            FolderCallback callback = new FolderCallback(items, pieces, (byte) 1);
            callback.range = range;
            vm.pendingFolderCallback = callback;
            vm.notifier.trySend("Choose the folder for the new files.");
            try {
                vm.pickerLauncher.launch(null);
            } catch (ActivityNotFoundException e) {
                // The picker never opened, so the parked callback is dropped and the user is told
                // instead.
                vm.pendingFolderCallback = null;
                vm.notifier.trySend("No file picker is available on this device.");
            }
            return;
        }
        AudioFormat audioFormat = options.format;
        // The suggested name is the first chosen file's base name with the target format's
        // extension; the MIME type below comes from the same format.
        String fileName = OutputItem.baseName(items.get(0).name) + "." + audioFormat.extension;
        // One new file, so the callback is built with JoinMode.Off.
        SaveCallback callback = new SaveCallback((byte) 1, 0, fileName, items, options, JoinMode.Off);
        callback.range = range;
        // Set before launching, so the picker's answer finds it.
        vm.pendingCallback = callback;
        try {
            vm.openMultipleLauncher.launch(new Pair(fileName, audioFormat.mimeType));
        } catch (ActivityNotFoundException e) {
            vm.pendingCallback = null;
            vm.notifier.trySend("No file picker is available on this device.");
        }
    }
}
