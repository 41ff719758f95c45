/*
 * Bundles the files, the shared edit options and the output naming for a multi-file export; all
 * three are final and set only in the constructor.
 */
package unnamed;

/** Several files each converted into a new document of its own in the chosen folder. */
public final class BatchRequest extends ExportRequest {
    public final ItemList holders;
    public final EditOptions options;
    public final OutputTarget outputName;

    public BatchRequest(ItemList holders, EditOptions options, OutputTarget outputName) {
        this.holders = holders;
        this.options = options;
        this.outputName = outputName;
    }
}
