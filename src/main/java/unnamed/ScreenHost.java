package unnamed;

import java.util.List;

/**
 * The activity's root composable (MainActivity.setContent): the screen in view (ComposeLambda 0
 * over the ScreenController), and under it the line that shows the view model's messages. It also
 * opens the player for files shared to the app or opened with it, and for files just chosen with
 * "Open audio files", and keeps the screen on while playing when the setting asks for it.
 */
public final class ScreenHost implements BinaryOperation {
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
        if (imported instanceof ImportedTracks && ((ImportedTracks) imported).id != screens.shownImportId) {
            screens.shownImportId = ((ImportedTracks) imported).id;
            screens.navigate(ScreenKind.Player);
        }
        List items = playback.items;
        if (items != screens.seenItems) {
            boolean opened = screens.awaitingOpen && !items.isEmpty();
            screens.seenItems = items;
            if (opened) {
                screens.navigate(ScreenKind.Player);
            }
        }
        boolean keepOn = settings.keepScreenOn && playback.playWhenReady;
        c.launchedEffect((BinaryOperation) (scope, k) -> new KeepScreenOnCoroutine(vm, keepOn, null).invoke(scope, k), keepOn);
        c.launchedEffect((BinaryOperation) (scope, k) -> vm.eventFlow.a((value, next) -> {
            screens.showMessage(String.valueOf(value));
            return Unit.INSTANCE;
        }, (y00) k), vm);
        ScreenKind kind = screens.current();
        String message = (String) screens.message.getValue();
        Material.column(c, Modifiers.FILL_MAX_SIZE, SpacedArrangement.TOP, Alignments.Start, () -> {
            Material.box(c, Modifiers.weight(null, 1f, true), Alignments.TopStart,
                    new ComposeLambda(kind, vm, settings, screens, (byte) 0));
            c.startGroup(message != null ? 1 : 0);
            if (message != null) {
                Material.surface(c, Modifiers.FILL_MAX_WIDTH, ColorValues.of(0xFF323232), (BinaryOperation) (cc, ch) -> {
                    Material.text(c, message, Modifiers.padding(null, 16f, 12f, 16f, 12f), ColorValues.of(0xFFFFFFFF), 0, 0, null);
                    return Unit.INSTANCE;
                });
            }
            c.end(false);
        });
        return Unit.INSTANCE;
    }
}
