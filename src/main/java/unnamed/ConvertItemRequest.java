/*
 * Immutable request that holds the source item, its edits, the optional range options and the
 * folder output.
 */
package unnamed;

/** One file (or part of it) converted into new documents in a folder, one per piece when cutting. */
public final class ConvertItemRequest extends ExportRequest {
    public final AudioItem source;
    public final EditOptions settings;
    public final ResolveOptions options;
    public final OutputTarget output;

    public ConvertItemRequest(AudioItem source, EditOptions settings, ResolveOptions options, OutputTarget output) {
        this.source = source;
        this.settings = settings;
        this.options = options;
        this.output = output;
    }
}
