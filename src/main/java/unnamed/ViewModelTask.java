/*
 * Zero-argument callback: each invoke has the view model run clearRecents and returns Unit, so
 * calling it again simply clears again.
 */
package unnamed;

/** "Clear recent files" (kind 7): the view model releases the files' grants and empties the list. */
public final class ViewModelTask implements NullaryFunction {
    public final PlayerViewModel viewModel;
    public final byte kind;

    public ViewModelTask(PlayerViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.clearRecents();
        return Unit.INSTANCE;
    }
}
