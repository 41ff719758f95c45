/*
 * A no-argument callback that runs one PlaybackController action, chosen by kind, with the stored
 * int. It always returns Unit, so it fits a Function0 click handler.
 */
package unnamed;

/**
 * Player actions with one int (an R8 lambda group; kind picks the body):
 * 0 play playlist item index, 1 remove playlist item index, 2 skip by index seconds (negative:
 * back), 3 set the A–B loop's end index (0 = A, 1 = B) to the playhead, 4 clear that end (A is
 * then the start of the file, B its end).
 */
public final class IndexedCallback implements Function0 {
    public final PlaybackController controller;
    public final int index;
    public final byte kind;

    public IndexedCallback(PlaybackController controller, int index, byte kind) {
        this.controller = controller;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                controller.playIndex(index);
                break;
            case 1:
                controller.removeTrack(index);
                break;
            case 2:
                // index counts whole seconds, so 5 skips 5000 ms ahead and -10 skips 10000 ms
                // back.
                controller.skipBy(index * 1000L);
                break;
            case 3:
                // Only index 1 selects B; every other value, 0 included, selects A.
                controller.setLoopPointToPlayhead(index == 1);
                break;
            // Every kind other than 0 to 3 lands here, so any further kind clears a loop end.
            default:
                controller.setLoopPoint(index == 1, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
