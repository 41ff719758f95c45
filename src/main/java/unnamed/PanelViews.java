/*
 * Builds the "Convert or join files" screen in one composition pass. panel collects the edit
 * options and remembers the file list, the join switch, the pause, the join mode and a
 * SelectionModel. It syncs the model with the list, then lays out a scrolling page through files,
 * joinOptions and the SheetViews sections, with the status and the save bar below it. label and
 * setter cache SaveLambda callbacks in the composer's slots, so rows don't get new lambdas on
 * every recomposition.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * "Convert or join files" (ScreenKind 4): the files (those picked when the screen opens, and
 * those added with "Add files"), each with a switch to take it; convert each into a folder, or
 * join them into one file, one after another or beat-matched, with a pause between them; the
 * effects and the output format as in the editor; the export's state and the save bar.
 */
public final class PanelViews {
    public static final ComposableContent SELECT_ALL = new ComposableContent(-1160571294, new ScreenContent((byte) 14));
    public static final ComposableContent RESET_EFFECTS = new ComposableContent(-1160571296, new ScreenContent((byte) 12));

    private PanelViews() {
    }

    public static void panel(PlayerViewModel vm, Function0 onBack, ComposeScope composer, int changed) {
        // Opens the group that composer.end closes at the end of panel. Every path must reach that
        // end call to keep groups balanced.
        composer.startGroup(-1160552147);
        MutableValue options = PlayerViews.collect(vm.editOptionsState, composer);
        // The files shown, none to begin with; RouteAction adds and clears them.
        MutableValue inputs = PlayerViews.rememberState(CollectionsKt.emptyList(), composer);
        // The picker opens by itself once, when the screen first shows (MediaInfoLoader 3).
        MutableValue pickerOpened = PlayerViews.rememberState(Boolean.FALSE, composer);
        // Keyed on vm, so the effect starts again only when the view model changes.
        composer.launchedEffect(new MediaInfoLoader(vm, pickerOpened, inputs, null), vm);
        // The model survives recompositions. sync is called on every pass with the current list so
        // its ticks follow added or removed files.
        SelectionModel model = (SelectionModel) composer.remember(SelectionModel::new);
        List files = (List) inputs.getValue();
        model.sync(files);
        MutableValue join = PlayerViews.rememberState(Boolean.FALSE, composer);
        MutableValue pause = PlayerViews.rememberState(0, composer);
        MutableValue mode = PlayerViews.rememberState(JoinMode.Off, composer);
        // One change callback serves the presets, the effects and the format sections alike.
        Function1 onChange = (Function1) SheetViews.remember(vm, model, options, (byte) 5, composer);
        EditOptions settings = (EditOptions) options.getValue();
        boolean joining = Selections.isMulti(join);
        ThemeValues theme = Material.theme(composer);
        Material.column(composer, Modifiers.FILL_MAX_SIZE, SpacedArrangement.TOP, Alignments.Start, () -> {
            SheetViews.topBar("Convert or join files", onBack, composer);
            // The weight of 1 gives the scrolling page all the height left over, so the export
            // status and the save bar stay visible beneath it.
            Modifier page = Modifiers.verticalScroll(Modifiers.padding(new WeightModifier(1.0f, true), 16.0f, 8.0f, 16.0f, 16.0f),
                    Modifiers.rememberScrollState(composer));
            Material.column(composer, page, PlayerViews.SPACED_8, Alignments.Start, () -> {
                Material.row(composer, Modifiers.FILL_MAX_WIDTH, PlayerViews.SPACED_8, Alignments.centerVertically, () ->
                        Layouts.composableLambda(-1160500001, new ScreenLambda(vm, model, inputs, (byte) 5), composer)
                                .invoke(ActionScope.INSTANCE, composer, 0));
                files(vm, model, files, composer);
                BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);
                joinOptions(vm, model, join, pause, mode, joining, settings, onChange, composer);
                BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);
                Labels.label("Effects", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.sectionTitle, composer, 6, 0, 131070);
                SheetViews.presets(vm, model, options, settings, onChange, RESET_EFFECTS, composer);
                SheetViews.effects(settings, onChange, composer);
                SheetViews.format(vm, model, options, settings, onChange, composer);
            });
            ExportStatus.show(vm, composer);
            SheetViews.saveBar(vm, model, options, join, pause, mode, settings, composer);
        });
        composer.end(false);
    }

    // "Select all" and one switch per file; each file's group is keyed by its place in the list.
    static void files(PlayerViewModel vm, SelectionModel model, List files, ComposeScope composer) {
        // The empty and non-empty branches use different group keys, so switching between them
        // replaces the group instead of reusing its slots.
        if (files.isEmpty()) {
            composer.startGroup(-1160450011);
            composer.end(false);
            return;
        }
        composer.startGroup(-1160450012);
        Function0 selectAll = (Function0) SheetViews.remember(vm, model, null, (byte) 2, composer);
        Buttons.textButton(selectAll, null, true, null, null, null, SELECT_ALL, composer, 0, 0);
        for (int i = 0; i < files.size(); i++) {
            AudioItem file = (AudioItem) files.get(i);
            // Each file's group is keyed by its index, so a file's remembered click lambda is tied
            // to its position in the list.
            composer.startGroup(i);
            // A non-short-circuit | makes both changed checks run on every pass, which keeps the
            // composer's slots for them in step.
            boolean changedFile = composer.changed(file) | composer.changedInstance(vm);
            Object remembered = composer.rememberedValue();
            if (changedFile || remembered == Composer.EMPTY) {
                remembered = new SaveLambda(vm, model, file, null, null, null, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            // The switch shows the model's tick for this file, and toggling it runs the remembered
            // lambda.
            Material.switchRow(composer, file.name, null, model.isTicked(file), remembered, true);
            composer.end(false);
        }
        composer.end(false);
    }

    // Convert each or join; for joining, how and with what pause, else "Cut into pieces".
    static void joinOptions(PlayerViewModel vm, SelectionModel model, MutableValue join, MutableValue pause, MutableValue mode,
            boolean joining, EditOptions settings, Function1 onChange, ComposeScope composer) {
        ThemeValues theme = Material.theme(composer);
        Labels.label("What to do", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.titleStyle, composer, 6, 0, 131070);
        // The two choices are false (convert each file) and true (join), and label kind 11
        // supplies their text.
        SettingRows.choices(CollectionsKt.listOf(new Boolean[]{false, true}), joining, (Function1) label((byte) 11, composer),
                (Function1) setter(join, composer), null, composer, 384, 16);
        // Joining and not joining open groups under different keys, so their controls never share
        // slots.
        if (joining) {
            composer.startGroup(-1160400021);
            Labels.label("How to join", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.subtitleStyle, composer, 6, 0, 131070);
            Controls.dropdown(ListConversions.toList(JoinMode.entries), mode.getValue(), (Function1) label((byte) 9, composer),
                    (Function1) setter(mode, composer), null, composer, 384, 16);
            Labels.label("Pause between files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.subtitleStyle, composer, 6, 0, 131070);
            SettingRows.choices(SaveLambda.PAUSE_OPTIONS, pause.getValue(), (Function1) label((byte) 10, composer),
                    (Function1) setter(pause, composer), null, composer, 384, 16);
            composer.end(false);
        } else {
            composer.startGroup(-1160400022);
            // Section 8 of SheetViews is shown only when converting each file separately.
            SheetViews.section(8, settings, onChange, composer);
            composer.end(false);
        }
    }

    // A label function of SaveLambda, built once.
    static Object label(byte kind, ComposeScope composer) {
        Object remembered = composer.rememberedValue();
        // Has no inputs, so the lambda is built on the first pass and reused from then on.
        if (remembered == Composer.EMPTY) {
            remembered = new SaveLambda(null, null, null, null, null, null, kind);
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    // Sets state to the chosen value (SaveLambda 12), rebuilt only for another state.
    static Object setter(MutableValue state, ComposeScope composer) {
        // A new state object invalidates the cached setter. Otherwise the old one would still
        // write to the previous state.
        boolean changed = composer.changedInstance(state);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.EMPTY) {
            remembered = new SaveLambda(null, null, null, state, null, null, (byte) 12);
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
