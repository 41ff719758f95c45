/*
 * Runs one of three actions on a track, chosen by actionId, and each action first clears
 * loadingState. Id 0 appends the track to the app playlist and sends a notice. Id 1 releases the
 * track's grant and drops it from recents. Any other id shares it.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class PlaylistAction implements NullaryFunction {
    public final byte actionId;

    public final PlayerViewModel viewModel;

    public final AudioItem track;
    public final MutableState loadingState;

    public PlaylistAction(final PlayerViewModel playerViewModel,
                          final AudioItem audioItem,
                          final MutableState mutableState,
                          final byte actionId) {
        this.actionId = actionId;
        viewModel = playerViewModel;
        track = audioItem;
        loadingState = mutableState;
    }

    @Override
    public Object invoke() {
        switch (actionId) {
            case 0 -> {
                loadingState.setValue(Boolean.FALSE);
                viewModel.appState.addTracks(CollectionsKt.listOf(track));
                viewModel.notifier.trySend(
                        "Added to the playlist.");
                return Unit.INSTANCE;
            }
            case 1 -> {
                loadingState.setValue(Boolean.FALSE);
                viewModel.releaseGrant(track);
                // Keeps every recent item whose uri differs from the track's, in the original
                // order, so all duplicates of that uri go; the filtered list is then saved.
                Iterable recents = (Iterable) viewModel.recentsState.getValue();
                ArrayList list = new ArrayList<>();
                for (Object o : recents) {
                    if (!ResourceKeys.areEqual(((AudioItem) o).uri, track.uri)) {
                        list.add(o);
                    }
                }
                viewModel.saveRecents(list);
                return Unit.INSTANCE;
            }
            default -> {
                // Clears the flag through StateUtil.setState instead of setValue as the other
                // cases do.
                StateUtil.setState(loadingState, false);
                viewModel.shareItem(track);
                return Unit.INSTANCE;
            }
        }
    }
}
