/*
 * Immutable request to join the listed items with shared edit settings, a join mode and a pause
 * length in ms, writing to one output target.
 */
package unnamed;

/** Several files joined into the document the user named: back to back, or beat-matched by mode. */
public final class ConvertAllRequest extends ExportRequest {
    public final ItemList items;
    public final EditOptions settings;
    public final JoinMode mode;
    /** The pause between files in ms. */
    public final int spacing;
    public final OutputTarget output;

    public ConvertAllRequest(ItemList items, EditOptions settings, JoinMode mode, int spacing, OutputTarget output) {
        this.items = items;
        this.settings = settings;
        this.mode = mode;
        this.spacing = spacing;
        this.output = output;
    }
}
