/*
 * Runs on every recomposition and reads settings and playback as Compose states. It switches to
 * the player when a new import or a newly opened playlist appears. It starts two effects: one for
 * the keep-screen-on flag, and one that relays view-model events into the message line. It then
 * builds the current screen and the message bar and hands both to ComposeLambda 1.
 */
package unnamed;

import java.util.List;

/**
 * The activity's root composable (MainActivity.setContent): the screen in view (ComposeLambda 0
 * over the ScreenController) with the view model's messages over it (ComposeLambda 1). It also
 * opens the player for files shared to the app or opened with it, and for files just chosen with
 * "Open audio files", and keeps the screen on while playing when the setting asks for it.
 */
public final class ScreenHost implements Function2 {
    public final PlayerViewModel viewModel;

    public ScreenHost(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeScope c = (ComposeScope) composer;
        PlayerViewModel vm = viewModel;
        ScreenController screens = vm.activity.screens;
        AppSettings settings = (AppSettings) FlowStates.collect(vm.settingsState, c).getValue();
        PlaybackState playback = (PlaybackState) FlowStates.collect(vm.appState.state, c).getValue();
        Object imported = vm.progressState.getValue();
        // Comparing with shownImportId makes each import open the player only once, however often
        // the root recomposes.
        if (imported instanceof ImportedTracks && ((ImportedTracks) imported).id != screens.shownImportId) {
            screens.shownImportId = ((ImportedTracks) imported).id;
            screens.navigate(ScreenKind.Player);
        }
        List items = playback.items;
        // Compared by identity, not equality, so any new list object counts as a new playlist;
        // seenItems is updated even when nothing opens.
        if (items != screens.seenItems) {
            // Read before navigate, which clears awaitingOpen. An empty new list leaves the
            // request pending.
            boolean opened = screens.awaitingOpen && !items.isEmpty();
            screens.seenItems = items;
            if (opened) {
                screens.navigate(ScreenKind.Player);
            }
        }
        boolean keepOn = settings.keepScreenOn && playback.playWhenReady;
        // Keyed by keepOn, so the effect restarts only when the flag flips.
        c.launchedEffect((Function2) (scope, k) -> new KeepScreenOnCoroutine(vm, keepOn, null).invoke(scope, k), keepOn);
        // Keyed by vm, so the collection starts once and lasts as long as this view model is the
        // key.
        c.launchedEffect((Function2) (scope, k) -> vm.eventFlow.collect((value, next) -> {
            screens.showMessage(String.valueOf(value));
            return Unit.INSTANCE;
        }, (Continuation) k), vm);
        ScreenKind kind = screens.current();
        MutableValue message = screens.message;
        // ComposeLambda 1: the screen in view, and over it the message host, given the action that
        // dismisses the message (ValueAction 1 clears it).
        ContentSlot screen = Layouts.composableLambda(1668789000, new ComposeLambda(kind, vm, settings, screens, (byte) 0), c);
        ActionSlot host = Layouts.composableLambda(1668789001, (Function3) (dismiss, cc, ch) -> {
            String text = (String) message.getValue();
            // The group key differs with and without a message, so the two layouts are kept apart.
            c.startGroup(text != null ? 1 : 0);
            if (text != null) {
                Material.column(c, Modifiers.FILL_MAX_SIZE, SpacedArrangement.BOTTOM, Alignments.Start, () ->
                        Material.surface(c, Modifiers.FILL_MAX_WIDTH, ColorValues.of(0xFF323232), (Function2) (surfaceComposer, surfaceChanged) -> {
                            Material.row(c, null, SpacedArrangement.TOP, Alignments.centerVertically, () -> {
                                Material.text(c, text, Modifiers.padding(new WeightModifier(1.0f, true), 16f, 12f, 16f, 12f),
                                        ColorValues.of(0xFFFFFFFF), 0, 0, null);
                                Material.labelButton(c, "Dismiss", null, (Function0) dismiss, null);
                            });
                            return Unit.INSTANCE;
                        }));
            }
            c.end(false);
            return Unit.INSTANCE;
        }, c);
        new ComposeLambda(Modifiers.FILL_MAX_SIZE, message, screen, host, (byte) 1).invoke(c, 0);
        return Unit.INSTANCE;
    }
}
