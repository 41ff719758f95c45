/*
 * Immutable request that holds one source item, its edits, its range options and the named output
 * target.
 */
package unnamed;

/** One file (or part of it) converted into the document the user named. */
public final class ConvertNamedRequest extends ExportRequest {
    public final AudioItem source;
    public final EditOptions settings;
    public final ResolveOptions options;
    public final OutputTarget output;

    public ConvertNamedRequest(AudioItem source, EditOptions settings, ResolveOptions options, OutputTarget output) {
        this.source = source;
        this.settings = settings;
        this.options = options;
        this.output = output;
    }
}
