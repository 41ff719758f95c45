/*
 * Draws the shared export state as one card chosen by the state's type. A run in progress shows
 * its file, a progress bar, a percentage and Cancel. Success lists the saved names, the folder,
 * the length and any failed files, with OK. Failure shows the message, with OK. The idle state
 * draws nothing. Actions are remembered per view model, and each branch opens its own group.
 */
package unnamed;

import java.util.List;

/**
 * The shared export's state on the editor and the convert screen (AppContextHolder.get().state):
 * while it runs, its file, a progress bar and "Cancel"; when it ends, the new files with the
 * length of their sound and any files that failed, or why nothing was saved, with "OK" to close.
 * Idle shows nothing.
 */
public final class ExportStatus {
    /**
     * The button labels are built once and shared, each with a fixed key.
     */
    public static final ComposableContent CANCEL = new ComposableContent(-1950311907, new ScreenContent((byte) 7));
    public static final ComposableContent OK = new ComposableContent(-1950311909, new ScreenContent((byte) 9));
    /**
     * One modifier, full width with padding, shared by all three cards.
     */
    static final Modifier CARD = Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 16.0f, 4.0f, 16.0f, 4.0f);

    private ExportStatus() {
    }

    public static void show(PlayerViewModel vm, ComposeScope composer) {
        // Read on every recomposition from the process-wide controller, so any screen shows the
        // same run.
        Object state = AppContextHolder.get().state.getValue();
        ThemeValues theme = Material.theme(composer);
        // Each state has its own group, so a finished export never reuses the running one's slots.
        if (state instanceof LoadingState) {
            composer.startGroup(-1950290211);
            LoadingState loading = (LoadingState) state;
            // Remembered for this view model, so the action stays the same object across
            // recompositions.
            Function0 cancel = (Function0) SheetViews.remember(vm, null, null, (byte) 6, composer);
            Material.card(composer, CARD, null, (Function2) (c, ch) -> {
                Material.text(composer, "Saving\u2026", null, 0L, 0, 0, theme.typography.titleStyle);
                // index is zero-based: index 1 of 5 shows "File 2 of 5: name". A single file shows
                // only its name.
                Material.text(composer, loading.count > 1 ? "File " + (loading.index + 1) + " of " + loading.count + ": " + loading.name
                        : loading.name, null, 0L, 2, 2, theme.typography.body);
                // Passed as a lambda, so the bar reads the progress when it draws.
                Material.linearProgress(composer, () -> loading.progress, Modifiers.FILL_MAX_WIDTH);
                // Converts the fraction to a whole percent: 0.374 gives 37 and "37 %".
                Material.text(composer, Math.round(loading.progress * 100) + " %", null, 0L, 0, 0, theme.typography.body);
                Buttons.textButton(cancel, null, true, null, null, null, CANCEL, composer, 0, 0);
                return Unit.INSTANCE;
            });
            composer.end(false);
        } else if (state instanceof ExportSuccess) {
            composer.startGroup(-1950280520);
            ExportSuccess success = (ExportSuccess) state;
            // Success and failure use the same remembered close action.
            Function0 close = (Function0) SheetViews.remember(vm, null, null, (byte) 7, composer);
            Material.card(composer, CARD, null, (Function2) (c, ch) -> {
                List outputs = success.outputs;
                // The title uses the singular only for exactly one output.
                Material.text(composer, outputs.size() == 1 ? "Saved 1 file" : "Saved " + outputs.size() + " files", null, 0L, 0, 0,
                        theme.typography.titleStyle);
                for (Object output : outputs) {
                    Material.text(composer, String.valueOf(output), null, 0L, 0, 0, theme.typography.body);
                }
                // A folder's name (convert into a folder) is told apart from the files in it.
                if (success.name != null && !outputs.contains(success.name)) {
                    Material.hint(composer, "In: " + success.name, null);
                }
                // Shown without tenths: 65,000 ms reads "1:05".
                Material.text(composer, "Length: " + DecibelFormat.formatDuration(success.durationMs, false), null, 0L, 0, 0,
                        theme.typography.body);
                // Only a batch with failed files has errors; otherwise this part is skipped.
                if (!success.errors.isEmpty()) {
                    Material.text(composer, "Not saved:", null, 0L, 0, 0, theme.typography.subtitleStyle);
                    for (String error : success.errors) {
                        Material.hint(composer, error, null);
                    }
                }
                Buttons.textButton(close, null, true, null, null, null, OK, composer, 0, 0);
                return Unit.INSTANCE;
            });
            composer.end(false);
        } else if (state instanceof ExportFailure) {
            composer.startGroup(-1950270014);
            ExportFailure failure = (ExportFailure) state;
            Function0 close = (Function0) SheetViews.remember(vm, null, null, (byte) 7, composer);
            Material.card(composer, CARD, null, (Function2) (c, ch) -> {
                Material.text(composer, "Nothing was saved", null, 0L, 0, 0, theme.typography.titleStyle);
                Material.text(composer, failure.message, null, 0L, 0, 0, theme.typography.body);
                Buttons.textButton(close, null, true, null, null, null, OK, composer, 0, 0);
                return Unit.INSTANCE;
            });
            composer.end(false);
        } else {
            // Idle still opens and closes a group, so every state gives the composer one group
            // here.
            composer.startGroup(-1950260133);
            composer.end(false);
        }
    }
}
