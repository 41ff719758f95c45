/*
 * Runs one of two unrelated actions, chosen by $r8$classId, over six untyped constructor
 * arguments. Mode 0 starts a save from the player: in multi mode it stores a SaveCallback with a
 * suggested file name and launches a picker for that name and MIME type; otherwise it stores a
 * FolderCallback and launches a folder picker. Any other mode refreshes a RetainedValueHolder with
 * new saver, value and inputs, and re-registers its entry when the registry or key changed. Each
 * call returns Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import kotlin.collections.CollectionsKt;

public final class FilePickerTask implements Function0 {
    public final /* synthetic */ byte $r8$classId;
    public final Object target;
    public final Object stateHolder;
    public final Object flow;
    public final Object valueSource;
    public final Object countSource;
    public final Object pathSource;

    /**
     * In mode 0 the fields hold the view model, selection model and four Selection states;
     * otherwise they hold the holder, saver, registry, key, value and inputs.
     */
    public FilePickerTask(Object target, Object stateHolder, Object flow, Object valueSource, Object countSource, Object pathSource, byte classId) {
        this.$r8$classId = classId;
        this.target = target;
        this.stateHolder = stateHolder;
        this.flow = flow;
        this.valueSource = valueSource;
        this.countSource = countSource;
        this.pathSource = pathSource;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte mode = $r8$classId;
        Unit unit = Unit.INSTANCE;
        Object pathSource = this.pathSource;
        Object countSource = this.countSource;
        Object valueSource = this.valueSource;
        Object flow = this.flow;
        Object stateHolder = this.stateHolder;
        Object target = this.target;
        switch (mode) {
            case 0:
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                SelectionModel selection = (SelectionModel) stateHolder;
                Selection joinSwitch = (Selection) flow;
                Selection optionsState = (Selection) valueSource;
                Selection pauseState = (Selection) countSource;
                Selection joinModeState = (Selection) pathSource;
                if (Selections.isMulti(joinSwitch)) {
                    // getClass() throws a NullPointerException right here if selection is null.
                    selection.getClass();
                    ItemList items = SelectionStates.current(selection).items;
                    // These derived options, not the raw state value, are what get saved and
                    // handed to the callback.
                    EditOptions editOptions = EditOptions.copyWith((EditOptions) optionsState.getValue(), false, 0, 0, 0.0F, false, 0, false, 0, false, false, false,
                            false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0,
                            0, 0, null, null, 0, 0, SplitType.None, 0, 0, -1, 6);
                    int pauseMs = ((Number) pauseState.getValue()).intValue();
                    JoinMode joinMode = (JoinMode) joinModeState.getValue();
                    playerViewModel.getClass();
                    AudioFormat audioFormat = editOptions.format;
                    joinMode.getClass();
                    // An empty selection saves nothing and launches no picker.
                    if (!items.isEmpty()) {
                        playerViewModel.saveEditOptions(editOptions);
                        AudioItem firstItem = (AudioItem) CollectionsKt.firstOrNull(items);
                        // The name comes from the first item, falling back to "Joined" when
                        // firstOrNull yields null.
                        String name = firstItem != null ? OutputItem.baseName(firstItem.name) : "Joined";
                        // A suffix built from the count of the remaining items is added only for
                        // two or more items; one item gives just the name and extension.
                        String suffix = items.count() > 1 ? TextHelpers.surround(items.count() - 1, " + ", " more") : "";
                        String extension = audioFormat.extension;
                        String fileName = name + suffix + "." + extension;
                        // The callback is stored before launching so that the picker result can
                        // use these settings.
                        playerViewModel.pendingCallback = new SaveCallback((byte) 0, pauseMs, fileName, items, editOptions, joinMode);
                        try {
                            playerViewModel.openMultipleLauncher.launch(new Pair(fileName, audioFormat.mimeType));
                            break;
                        } catch (ActivityNotFoundException e) {
                            // With no picker activity, the pending callback is dropped and the
                            // user is told through notifier.
                            playerViewModel.pendingCallback = null;
                            playerViewModel.notifier.trySend("No file picker is available on this device.");
                            return unit;
                        }
                    }
                } else {
                    selection.getClass();
                    ItemList items = SelectionStates.current(selection).items;
                    EditOptions currentOptions = (EditOptions) optionsState.getValue();
                    playerViewModel.getClass();
                    if (!items.isEmpty()) {
                        // The unmodified state options are saved, while the callback gets a copy
                        // built with the split pause from the current AppSettings.
                        playerViewModel.saveEditOptions(currentOptions);
                        EditOptions folderOptions = EditOptions.copyWith(currentOptions, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false,
                                false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0,
                                0, null, null, 0, 0, null, 0, ((AppSettings) playerViewModel.settingsState.getValue()).splitPauseMs, -1, 3);
                        playerViewModel.pendingFolderCallback = new FolderCallback(items, folderOptions, (byte) 2);
                        ChannelBuffer events = playerViewModel.notifier;
                        // The hint is sent before the folder picker is launched with a null input.
                        events.trySend("Choose the folder for the new files.");
                        try {
                            playerViewModel.pickerLauncher.launch(null);
                            break;
                        } catch (ActivityNotFoundException e) {
                            playerViewModel.pendingFolderCallback = null;
                            events.trySend("No file picker is available on this device.");
                            break;
                        }
                    }
                }
                break;
            default:
                RetainedValueHolder holder = (RetainedValueHolder) target;
                ResultMapper saver = (ResultMapper) stateHolder;
                ValueRegistry registry = (ValueRegistry) flow;
                String key = (String) valueSource;
                Object[] inputs = (Object[]) pathSource;
                boolean registryChanged;
                // registryChanged and outdated compare against the holder's previous registry and
                // key, which are then replaced straight away.
                if (holder.registry != registry) {
                    holder.registry = registry;
                    registryChanged = true;
                } else {
                    registryChanged = false;
                }
                boolean outdated;
                if (!Mp3Tables.equal(holder.key, key)) {
                    holder.key = key;
                    outdated = true;
                } else {
                    outdated = registryChanged;
                }
                // Saver, value and inputs are replaced on every call but never force
                // re-registration on their own.
                holder.saver = saver;
                holder.value = countSource;
                holder.inputs = inputs;
                ValueRegistry.Entry entry = holder.entry;
                // Re-register only when the registry or the key changed
                if (entry != null && outdated) {
                    // The old entry is unregistered and cleared before register(). A holder that
                    // has no entry yet is not registered here.
                    entry.unregister();
                    holder.entry = null;
                    holder.register();
                    break;
                }
                break;
        }
        return unit;
    }
}
