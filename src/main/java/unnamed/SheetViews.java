/*
 * sheet reads the current track and the edit options on each composition and builds the save
 * callbacks through remember. It lays out a top bar, then a weighted scrolling column of editing
 * sections, then the export status and the save bar below it. Every helper gets the same
 * EditOptions snapshot and the kind-5 onChange, so all sections write through one SaveLambda.
 * Group keys and the order of calls must stay fixed between compositions.
 */
package unnamed;

/**
 * The editor, "Edit & convert" (ScreenKind 3): the loaded file's effects (EffectPanelContent's
 * sections, a preset and "Reset effects"), the part of the file, the output format (ComposeLambda
 * 4), "Cut into pieces", the export's state and, at the bottom, the save bar (ExportDialogContent).
 * Every change is shown at once and kept for the next start (SaveLambda 5 → PlayerViewModel.saveEditOptions).
 */
public final class SheetViews {
    /**
     * Built once at class load and handed to presets as the label of the reset button.
     */
    public static final ComposableContent RESET_EFFECTS = new ComposableContent(-1383911110, new ScreenContent((byte) 10));
    /**
     * Shared content for topBar's icon button, built once instead of on every composition.
     */
    public static final ComposableContent BACK = new ComposableContent(-1383911111, (Function2) (c, changed) -> {
        Material.icon((ComposeContext) c, AppIcons.ARROW_BACK.getValue(), null, 0L);
        return Unit.INSTANCE;
    });

    private SheetViews() {
    }

    public static void sheet(PlayerViewModel vm, Function0 onBack, ComposeScope composer, int changed) {
        // Paired with composer.end(false) at the end of this method.
        composer.startGroup(-1383893570);
        // currentTrack may give null, which picks the hint branch below.
        AudioItem item = ((PlaybackState) vm.appState.state.getValue()).currentTrack();
        MutableValue options = PlayerViews.collect(vm.editOptionsState, composer);
        // The model is remembered, so it outlives recomposition, while model.only(item) runs on
        // every composition with whatever track is current.
        SelectionModel model = (SelectionModel) composer.remember(SelectionModel::new);
        model.only(item);
        // The editor never joins: its bar always reads "Convert 1 file to …".
        MutableValue join = PlayerViews.rememberState(Boolean.FALSE, composer);
        // onChange is the SaveLambda of kind 5, and every section, the preset and the format
        // controls share it.
        Function1 onChange = (Function1) remember(vm, model, options, (byte) 5, composer);
        // One snapshot per composition: all sections get this same EditOptions object.
        EditOptions settings = (EditOptions) options.getValue();
        Material.column(composer, Modifiers.FILL_MAX_SIZE, SpacedArrangement.TOP, Alignments.Start, () -> {
            topBar("Edit & convert", onBack, composer);
            // Weight 1 with fill true gives this column the leftover space of the outer column,
            // and it scrolls inside that space.
            Modifier page = Modifiers.verticalScroll(Modifiers.padding(new WeightModifier(1.0f, true), 16.0f, 8.0f, 16.0f, 16.0f),
                    Modifiers.rememberScrollState(composer));
            Material.column(composer, page, PlayerViews.SPACED_8, Alignments.Start, () -> {
                // Each case has its own group, so the two layouts never share slots.
                if (item == null) {
                    composer.startGroup(-1383850221);
                    Material.hint(composer, "No file is loaded. Open a file on the player first.", null);
                    composer.end(false);
                } else {
                    composer.startGroup(-1383850222);
                    Material.text(composer, item.name, null, 0L, 2, 2, Material.theme(composer).typography.listTitle);
                    // The calls run in on-screen order: preset, section 1, the effect sections,
                    // output format, then section 8.
                    presets(vm, model, options, settings, onChange, RESET_EFFECTS, composer);
                    section(1, settings, onChange, composer);
                    effects(settings, onChange, composer);
                    format(vm, model, options, settings, onChange, composer);
                    section(8, settings, onChange, composer);
                    composer.end(false);
                }
            });
            // Outside the scrolling part, so a running export stays in view.
            ExportStatus.show(vm, composer);
            // pause and mode are null here, and join stays false.
            saveBar(vm, model, options, join, null, null, settings, composer);
        });
        composer.end(false);
    }

    // A SaveLambda function of the screen, rebuilt only for another view model.
    static Object remember(PlayerViewModel vm, SelectionModel model, MutableValue options, byte kind, ComposeScope composer) {
        // rememberedValue takes no key, so what it finds depends on how many such calls came
        // before in this composition, and the call order must not change. Only vm is compared, so
        // a different model, options or kind passed later reuses the object built first. The
        // caller casts the result to Function0 or Function1, depending on kind.
        boolean changed = composer.changedInstance(vm);
        Object remembered = composer.rememberedValue();
        // Composer.EMPTY marks a slot with nothing stored yet.
        if (changed || remembered == Composer.EMPTY) {
            remembered = new SaveLambda(vm, model, null, options, null, null, kind);
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    // Back arrow and title.
    static void topBar(String title, Function0 onBack, ComposeScope composer) {
        // The title's weight gives it all the width left after the back button.
        Material.row(composer, Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 4.0f, 4.0f, 16.0f, 0.0f), SpacedArrangement.TOP,
                Alignments.centerVertically, () -> {
                    MaterialComposables.iconButton(onBack, null, true, null, null, BACK, composer, 0, 0);
                    Material.text(composer, title, new WeightModifier(1.0f, true), 0L, 2, 1,
                            Material.theme(composer).typography.sectionTitle);
                });
    }

    // One EffectPanelContent section in a group of its own (its slots stay together).
    static void section(int kind, EditOptions settings, Function1 onChange, ComposeScope composer) {
        // The key -1383700000 minus kind keeps each section distinct: kind 1 gets -1383700001 and
        // kind 8 gets -1383700008, and none of them equals the preset, format or save keys.
        Layouts.composableLambda(-1383700000 - kind, new EffectPanelContent((byte) kind, settings, onChange), composer).invoke(composer, 0);
    }

    // The preset dropdown and "Reset effects".
    static void presets(PlayerViewModel vm, SelectionModel model, MutableValue options, EditOptions settings, Function1 onChange,
            ComposableContent resetLabel, ComposeScope composer) {
        Labels.label("Preset", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleStyle,
                composer, 6, 0, 131070);
        Layouts.composableLambda(-1383690007, new EffectPanelContent(onChange, settings), composer).invoke(composer, 0);
        // The same remember helper, with kind 1, yields a Function0 that is used as the reset
        // button's click.
        Function0 reset = (Function0) remember(vm, model, options, (byte) 1, composer);
        Buttons.textButton(reset, null, true, null, null, null, resetLabel, composer, 0, 0);
    }

    // The effect sections, a divider between each two.
    static void effects(EditOptions settings, Function1 onChange, ComposeScope composer) {
        // Kinds 1 and 8 are left to sheet. A spacer comes before each of these six and one more
        // after the last, so there are 7 spacers in all.
        int[] kinds = {0, 2, 3, 4, 5, 6};
        for (int kind : kinds) {
            BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);
            section(kind, settings, onChange, composer);
        }
        BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);
    }

    // "Output format": format, quality and sample rate with their hints.
    static void format(PlayerViewModel vm, SelectionModel model, MutableValue options, EditOptions settings, Function1 onChange,
            ComposeScope composer) {
        Labels.label("Output format", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleStyle,
                composer, 6, 0, 131070);
        // Kinds 3 and 4 supply isWritable and formatNote to ComposeLambda.
        Function1 isWritable = (Function1) remember(vm, model, options, (byte) 3, composer);
        Function1 formatNote = (Function1) remember(vm, model, options, (byte) 4, composer);
        Layouts.composableLambda(-1383680004, new ComposeLambda(settings, onChange, isWritable, formatNote, (byte) 4), composer)
                .invoke(composer, 0);
        BaseState.spacer(null, 0.0F, 0L, composer, 0, 7);
    }

    // The save bar at the bottom; its button names the output format.
    static void saveBar(PlayerViewModel vm, SelectionModel model, MutableValue options, MutableValue join, MutableValue pause,
            MutableValue mode, EditOptions settings, ComposeScope composer) {
        // Built from this composition's snapshot, so a format change shows on the next
        // composition.
        Layouts.composableLambda(-1383670001,
                new ExportDialogContent(vm, model, options, join, pause, mode, settings.format.label, (byte) 1), composer)
                .invoke(composer, 0);
    }
}
