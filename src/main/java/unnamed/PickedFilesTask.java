/*
 * Runs as a two-step coroutine. The first invokeSuspend call builds AudioItems for the picked uris
 * on the IO dispatcher and may suspend; the resumed call gets that list as its result. The list
 * then either replaces the playlist and refreshes the remembered recents, or is handed once to the
 * view model's pending picker callback. mergeRecents puts the new files in front of the old
 * recents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What follows a picker that returned files (a suspend lambda): the
 * AudioItems are made on the IO dispatcher (MediaInfoLoader state 2, which also keeps a read
 * grant while recents are remembered), then, back on the main thread, kind 0 loads them into the
 * player and the recents and kind 3 hands them to the waiting filePickerCallback.
 */
public final class PickedFilesTask extends SuspendLambda implements Function2 {
    /** The recent-files list keeps at most this many files. */
    public static final int MAX_RECENTS = 50;

    public final PlayerViewModel viewModel;
    public final List uris;
    public final byte kind;
    /**
     * Set before suspending, so the resumed call takes its result as the list instead of loading
     * again.
     */
    public boolean started;

    public PickedFilesTask(PlayerViewModel viewModel, List uris, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uris = uris;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh task from this one's captures, so started begins false.
        return ((PickedFilesTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PickedFilesTask(viewModel, uris, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object items;
        ResultKt.throwOnFailure(result);
        if (started) {
            items = result;
        } else {
            started = true;
            items = CoroutineBuilders.withContext(Dispatchers.IO, new MediaInfoLoader(uris, viewModel, null, (byte) 2), this);
            // The suspended marker goes back to the caller; the coroutine machinery later calls
            // invokeSuspend again with the list.
            if (items == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return items;
            }
        }
        List list = (List) items;
        PlayerViewModel vm = viewModel;
        if (kind == 0) {
            PlaybackController.replaceTracks(vm.appState, list);
            if (((AppSettings) vm.settingsState.getValue()).rememberRecents) {
                vm.saveRecents(mergeRecents(list, (List) vm.recentsState.getValue()));
            }
        } else {
            Function1 callback = vm.filePickerCallback;
            // Cleared before calling it, so a later delivery finds no callback unless a new one is
            // set.
            vm.filePickerCallback = null;
            if (callback != null) {
                callback.apply(list);
            }
        }
        return Unit.INSTANCE;
    }

    /** The opened files first, then the earlier recents without them, at most MAX_RECENTS. */
    static List mergeRecents(List opened, List recents) {
        ArrayList merged = new ArrayList(opened);
        for (Object recent : recents) {
            if (PlaybackController.indexOf(opened, ((AudioItem) recent).uri) < 0) {
                merged.add(recent);
            }
        }
        // Example: opened [x, y] and recents [y, z, w] give [x, y, z, w]; past 50 entries the
        // oldest recents at the tail are cut.
        return merged.size() > MAX_RECENTS ? new ArrayList(merged.subList(0, MAX_RECENTS)) : merged;
    }
}
