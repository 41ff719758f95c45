package unnamed;

/**
 * Stand-in for a library composable with two content slots (render, shown plainly as a Box with
 * both), and for a composable content lambda that takes an action (an ActionSlot).
 */
public interface ContentRenderer extends ActionSlot {
    static void render(Slot slot, Function2 first, Function2 second, Outline shape, long startTime, long endTime,
            ComposeContext composer, int changed) {
        Material.box(composer, null, Alignments.TopStart, (c, ch) -> {
            if (first != null) {
                first.invoke(c, 0);
            }
            if (second != null) {
                second.invoke(c, 0);
            }
            return Unit.INSTANCE;
        });
    }
}
