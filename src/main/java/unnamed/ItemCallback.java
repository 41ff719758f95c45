/*
 * Takes raw progress from the converter, clamps it to 0..1 and rounds it to a whole percent. A new
 * LoadingState goes into the controller's export state only when that percent changes.
 */
package unnamed;

/**
 * The converter's progress callback for one file of a run: apply(progress 0..1) shows it in the
 * export state as file index of count. Only whole-percent changes are stored, so the screen is
 * not redrawn for every block of samples.
 */
public final class ItemCallback implements Function1 {
    public final ExportController controller;
    public final String name;
    public final int index;
    public final int count;
    /**
     * Starts at -1, so the first report, even 0%, always stores a state.
     */
    private int lastPercent = -1;

    public ItemCallback(ExportController controller, String name, int index, int count) {
        this.controller = controller;
        this.name = name;
        this.index = index;
        this.count = count;
    }

    @Override
    public Object apply(Object progress) {
        // Clamping keeps the percent within 0..100, so a stray 1.02 reads as 100%.
        float value = Math.max(0.0f, Math.min(1.0f, ((Number) progress).floatValue()));
        // For example, 0.441 and 0.444 both give 44, so only the first one updates, and the stored
        // progress is 0.44 rather than the raw value.
        int percent = Math.round(value * 100.0f);
        if (percent != lastPercent) {
            lastPercent = percent;
            controller.state.updateState(null, new LoadingState(name, index, count, percent / 100.0f));
        }
        return Unit.INSTANCE;
    }
}
