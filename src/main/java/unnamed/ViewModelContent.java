/*
 * Shows one text line made by concatenating "Version " with viewModel.appVersion, padded by 16 and
 * styled with the theme's bodyStyle, whatever kind or scope it gets.
 */
package unnamed;

/** The Settings "About" card (kind 2): the app's version. */
public final class ViewModelContent implements Function3 {
    public final PlayerViewModel viewModel;
    public final byte kind;

    public ViewModelContent(PlayerViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeScope c = (ComposeScope) composer;
        Material.text(c, "Version " + viewModel.appVersion, Modifiers.padding(null, 16f), 0L, 0, 0, Material.theme(c).typography.bodyStyle);
        return Unit.INSTANCE;
    }
}
