/*
 * Lays out the Settings page as a full-size column: first a clickable header box that calls
 * onBack, then a box weighted to the remaining height that holds the settings content. The
 * settings flow is collected and two states come from PlayerViews.rememberState before any layout.
 * All three are handed to SettingsComposable, so they are kept across recompositions and not
 * rebuilt inside it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * The Settings screen (CompactHashing.content): a back header ("Settings") and the settings
 * themselves (SettingsComposable 2).
 */
public final class SettingsScreen {
    private SettingsScreen() {
    }

    public static void content(PlayerViewModel vm, Function0 onBack, ComposeScope c, int changed) {
        // Opened here and closed by c.end(false) at the bottom, so the two calls must stay paired.
        c.startGroup(0x5e771000);
        MutableState settings = FlowStates.collect(vm.settingsState, c);
        // Whether the notification permission was asked (the background switch asks once).
        MutableValue asked = PlayerViews.rememberState(Boolean.FALSE, c);
        // The About item's state (StateAction 23).
        MutableValue about = PlayerViews.rememberState(CollectionsKt.emptyList(), c);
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
        c.end(false);
    }
}
