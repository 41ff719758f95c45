package unnamed;

/**
 * The Settings screen (CompactHashing.content): a back header ("Settings"), the settings
 * themselves (SettingsComposable 2) and, after a tap on the About item, the about dialog.
 */
public final class SettingsScreen {
    private static final int KEY_SETTINGS = 0x5e771000;
    private static final int KEY_ABOUT = 0x5e771001;

    private SettingsScreen() {
    }

    public static void content(PlayerViewModel vm, Action onBack, ComposeScope c, int changed) {
        c.startGroup(KEY_SETTINGS);
        ho1 settings = FlowStates.collect(vm.settingsState, c);
        // Whether the notification permission was asked (the background switch asks once).
        Object rememberedAsked = c.rememberedValue();
        if (rememberedAsked == Composer.EMPTY) {
            rememberedAsked = new MutableValue(Boolean.FALSE);
            c.updateRememberedValue(rememberedAsked);
        }
        MutableValue asked = (MutableValue) rememberedAsked;
        // Non-empty while the about dialog shows (StateAction 23 toggles it).
        Object rememberedAbout = c.rememberedValue();
        if (rememberedAbout == Composer.EMPTY) {
            rememberedAbout = new MutableValue(EmptyLists.VALUE);
            c.updateRememberedValue(rememberedAbout);
        }
        MutableValue about = (MutableValue) rememberedAbout;
        Material.column(c, Modifiers.FILL_MAX_SIZE, SpacedArrangement.TOP, Alignments.Start, () -> {
            Material.box(c, Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, onBack), Alignments.TopStart, (cc, ch) -> {
                Layouts.composableLambda(-1170000001, new ContentLambda("Settings", (byte) 0), c).invoke(ColumnContentScope.INSTANCE, c, 0);
                return Unit.INSTANCE;
            });
            Material.box(c, Modifiers.weight(null, 1f, true), Alignments.TopStart, (cc, ch) -> {
                new SettingsComposable(vm, settings, asked, about, (byte) 2).invoke(new InnerPadding(0f, 0f, 0f, 0f), c, 0);
                return Unit.INSTANCE;
            });
        });
        boolean showAbout = !((java.util.List) about.getValue()).isEmpty();
        c.startGroup(showAbout ? KEY_ABOUT : -KEY_ABOUT);
        if (showAbout) {
            Action close = new StateAction(about, (byte) 23);
            Material.alertDialog(c, close, c.context.getString(com.audioplayer.app.R.string.app_name), (BinaryOperation) (cc, ch) -> {
                Material.text(c, "Version " + vm.appVersion, null, 0L, 0, 0, null);
                Material.hint(c, "Plays, edits and converts audio files on this device.", null);
                return Unit.INSTANCE;
            }, (BinaryOperation) (cc, ch) -> {
                Material.button(c, close, null, true, new ScreenContent((byte) 9));
                return Unit.INSTANCE;
            }, null);
        }
        c.end(false);
        c.end(false);
    }
}
