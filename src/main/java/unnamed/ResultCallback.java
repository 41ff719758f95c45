/*
 * Routes activity results to the view model by kind. Kinds 0 and 3 launch a PickedFilesTask on the
 * activity's lifecycle scope, and kinds 1 and 2 hand a Uri to a one-shot pending callback.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * The view model's activity-result handlers (an R8 lambda group, kind picks one):
 * 0 files opened with "Open audio files" load into the player (and the recents);
 * 1 the created document goes to pendingCallback (join export);
 * 2 the chosen folder goes to pendingFolderCallback (convert into a folder);
 * 3 files picked for the convert selection go to filePickerCallback.
 * A cancelled picker drops the waiting callback.
 */
public final class ResultCallback implements Function1 {
    public final PlayerViewModel viewModel;
    public final byte kind;

    public ResultCallback(PlayerViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        PlayerViewModel vm = this.viewModel;
        switch (kind) {
            case 0: {
                List uris = (List) result;
                if (!uris.isEmpty()) {
                    // An empty list launches nothing, so opening no files leaves the player as it
                    // was.
                    CoroutineBuilders.launch(LifecycleScopes.scopeOf(vm.activity), null, new PickedFilesTask(vm, uris, null, (byte) 0), 3);
                }
                break;
            }
            case 1: {
                Function1 callback = vm.pendingCallback;
                // The field is cleared before the call, so each callback fires at most once, and a
                // null result still drops it.
                vm.pendingCallback = null;
                if (callback != null && result != null) {
                    callback.apply((Uri) result);
                }
                break;
            }
            case 2: {
                Function1 callback = vm.pendingFolderCallback;
                // Same one-shot handoff as kind 1, using the folder callback instead.
                vm.pendingFolderCallback = null;
                if (callback != null && result != null) {
                    callback.apply((Uri) result);
                }
                break;
            }
            // Every kind outside 0 to 2 takes this branch.
            default: {
                List uris = (List) result;
                if (uris.isEmpty()) {
                    // An empty pick drops the waiting callback here; otherwise PickedFilesTask
                    // kind 3 takes over and is left to use it.
                    vm.filePickerCallback = null;
                } else {
                    CoroutineBuilders.launch(LifecycleScopes.scopeOf(vm.activity), null, new PickedFilesTask(vm, uris, null, (byte) 3), 3);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
