/*
 * Turns one controller call into a one-argument callback: apply casts the value to the type its
 * kind needs, forwards it, and returns Unit.INSTANCE whatever the kind.
 */
package unnamed;

/**
 * Function1 callbacks that hand one value to the controller (an R8 lambda group; kind picks the
 * body): 7 skip silence on or off (Boolean), 8 seek to a position in ms (Long), 9 append picked
 * files to the playlist (List of AudioItem, from "Add files").
 */
public final class PlaybackToggle implements Function1 {
    public final PlaybackController controller;
    public final byte kind;

    public PlaybackToggle(PlaybackController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 7:
                controller.setSkipSilence((Boolean) value);
                break;
            case 8:
                // Number.longValue accepts an Integer as well as a Long.
                controller.seekTo(((Number) value).longValue());
                break;
            // Every kind other than 7 and 8 lands here, so the value must be a List.
            default:
                controller.addTracks((java.util.List) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
