/*
 * Builds a comma-separated list of format labels in AudioFormat.entries order, keeping only those
 * isFormatOffered accepts, and shows it as a hint. The list is rebuilt on every composition.
 */
package unnamed;

/**
 * The supporting text of the Settings "Formats you can save" item (kind 4): the output formats
 * this device can write, as the view model allows them.
 */
public final class ViewModelItemContent implements Function2 {
    public final PlayerViewModel viewModel;
    public final byte kind;

    public ViewModelItemContent(PlayerViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeScope c = (ComposeScope) composer;
        StringBuilder formats = new StringBuilder();
        for (Object entry : AudioFormat.entries) {
            AudioFormat format = (AudioFormat) entry;
            if (viewModel.isFormatOffered(format)) {
                // The separator is added only when the builder already holds text, so three
                // offered formats give "A, B, C"; with none offered the hint is an empty string.
                formats.append(formats.length() == 0 ? "" : ", ").append(format.label);
            }
        }
        Material.hint(c, formats.toString(), null);
        return Unit.INSTANCE;
    }
}
