/*
 * A composable body that draws one fixed icon or text chosen by kind, plus the shared static
 * contents built from it. The three-argument invoke drops its scope and calls the two-argument
 * one, so one instance works as either a scoped or a plain content lambda. The default branch
 * covers kind 10 and any unlisted kind, drawing the settings icon.
 */
package unnamed;

/**
 * The fixed content lambdas the screens' holders keep (ButtonIcons, RuntimeHelpers, and the ones
 * below); kind picks one: 0 the "next file" icon, 1 the "remove" icon, 2 the app's name, 3 the
 * about icon, 4 "Formats you can save", 5 the "more" icon of a recent file, 6 the "add files" icon
 * and 7 its label "Add files", 8 the "clear" icon and 9 its label "Clear list", 10 the settings
 * icon. Any scope it is given is ignored.
 */
public final class StaticContent implements Function3, Function2 {
    /** The "Now playing" card's next-file IconButton content. */
    public static final ComposableContent SECOND_BUTTON_CONTENT = new ComposableContent(-1153000000, new StaticContent((byte) 0));
    /** The Settings About item: the app's name, an info icon; then the formats item's headline. */
    public static final ComposableContent ABOUT_HEADLINE = new ComposableContent(-1154000002, new StaticContent((byte) 2));
    public static final ComposableContent ABOUT_ICON = new ComposableContent(-1154000003, new StaticContent((byte) 3));
    public static final ComposableContent INFO_HEADLINE = new ComposableContent(-1154000004, new StaticContent((byte) 4));

    /**
     * Icon holders built from a Material icon name, which the remove and clear-list kinds draw.
     */
    static final IconFactory CLEAR = new IconFactory(() -> MaterialIcons.icon("ClearAll", "", false));
    // Not "Close": the playlist sheet's own "Close" button must stay the one that text names.
    static final IconFactory REMOVE = new IconFactory(() -> MaterialIcons.icon("RemoveCircleOutline", "", false));

    public final byte kind;

    public StaticContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeScope c = (ComposeScope) composer;
        switch (kind) {
            case 0:
                Material.icon(c, PlayerViews.NEXT.getValue(), null, 0L);
                break;
            case 1:
                Material.icon(c, REMOVE.getValue(), null, 0L);
                break;
            case 2:
                // The app name comes from string resources through the composer's context, so it
                // follows the device language.
                Material.text(c, c.context.getString(com.audioplayer.app.R.string.app_name), null, 0L, 0, 0, Material.theme(c).typography.titleStyle);
                break;
            case 3:
                Material.icon(c, AppIcons.FILE_DETAILS.getValue(), null, 0L);
                break;
            case 4:
                Material.text(c, "Formats you can save", null, 0L, 0, 0, Material.theme(c).typography.bodyStyle);
                break;
            case 5:
                Material.icon(c, PlayerViews.MORE.getValue(), null, 0L);
                break;
            case 6:
                Material.icon(c, AppIcons.AddFile.getValue(), null, 0L);
                break;
            case 7:
                Material.text(c, "Add files", null, 0L, 0, 0, null);
                break;
            case 8:
                Material.icon(c, CLEAR.getValue(), null, 0L);
                break;
            case 9:
                Material.text(c, "Clear list", null, 0L, 0, 0, null);
                break;
            default:
                Material.icon(c, AppIcons.SETTINGS.getValue(), null, 0L);
                break;
        }
        return Unit.INSTANCE;
    }
}
