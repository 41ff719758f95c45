/*
 * Runs one of two actions on the shared inputs value, chosen by kind.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * The convert screen's file buttons (kind picks one): 0 "Add files" opens the picker and appends
 * the chosen files to the selection (inputs, a List of AudioItems), leaving out files already in
 * it; 1 "Clear list" empties the selection. route, the screen's, is not needed.
 */
public final class RouteAction implements NullaryFunction {
    public final PlayerViewModel viewModel;
    public final MutableValue inputs;
    public final byte kind;

    public RouteAction(PlayerViewModel viewModel, Object route, MutableValue inputs, byte kind) {
        this.viewModel = viewModel;
        this.inputs = inputs;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 1 clears the list; every other kind opens the picker.
        if (kind == 1) {
            // The whole list value is replaced with an empty one.
            inputs.setValue(CollectionsKt.emptyList());
            return Unit.INSTANCE;
        }
        // Appending and de-duplication happen in FilePickerAction kind 1 once the picker answers;
        // this call only opens the picker.
        viewModel.pickFiles(new FilePickerAction(inputs, (byte) 1));
        return Unit.INSTANCE;
    }
}
