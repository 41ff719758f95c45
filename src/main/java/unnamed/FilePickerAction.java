/*
 * Merges a picker's result into the current selection held in inputs, keeping existing entries in
 * order and appending the new ones whose uri is not yet present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The convert selection's picker callback (vm.pickFiles): kind 1 appends the picked files (a List of
 * AudioItems) to the selection (inputs), leaving out files already in it. "Add files" (RouteAction
 * 0) and the picker the convert screen opens once by itself (MediaInfoLoader 3) both use it.
 */
public final class FilePickerAction implements Function1 {
    public final MutableValue inputs;
    public final byte kind;

    public FilePickerAction(MutableValue inputs, byte kind) {
        this.inputs = inputs;
        this.kind = kind;
    }

    @Override
    public Object apply(Object picked) {
        // Copies the current list, so a new list is set rather than the old one being changed.
        ArrayList merged = new ArrayList((List) inputs.getValue());
        for (Object item : (List) picked) {
            // Checks against merged, which grows as items are added, so a uri repeated within the
            // pick itself is also kept only once.
            if (PlaybackController.indexOf(merged, ((AudioItem) item).uri) < 0) {
                merged.add(item);
            }
        }
        inputs.setValue(merged);
        return Unit.INSTANCE;
    }
}
