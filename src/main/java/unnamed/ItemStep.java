/*
 * Builds the output document for each part of one batch file. apply takes a part number and hands
 * it to partIn together with the request's folder and options. single is the one-document case,
 * where only part 0 has a place to go.
 */
package unnamed;

/**
 * The output factory of one file of a batch: its new document in the chosen folder, named after
 * the file, numbered when cutting into pieces. The static helpers serve RequestStep too.
 */
public final class ItemStep implements Function1 {
    public final BatchRequest request;
    public final AudioItem item;
    public final byte kind;

    public ItemStep(BatchRequest request, AudioItem item, byte kind) {
        this.request = request;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object apply(Object partId) {
        // partId must be a Number; its int value is the zero-based part index.
        return partIn(request.outputName, item, request.options, ((Number) partId).intValue());
    }

    /** Part `part` of item as a new document in the folder: "song.mp3", or "song 1.mp3", "song 2.mp3"… */
    static OutputItem partIn(OutputTarget folder, AudioItem item, EditOptions settings, int part) {
        String base = OutputItem.baseName(item.name);
        if (settings.split != SplitType.None) {
            // Parts are numbered from 1 in names, so part 0 becomes "song 1"; without a split the
            // bare name is kept.
            base = base + " " + (part + 1);
        }
        return OutputItem.inFolder(folder, base, settings.format);
    }

    /** The one named document; a second part has nowhere to go. */
    static OutputItem single(OutputTarget document, EditOptions settings, int part) {
        // Part 0 is the only part one document can hold, so any later part means a split was
        // requested.
        if (part > 0) {
            throw new IllegalStateException("Cutting into pieces needs a folder: choose a folder for the new files.");
        }
        return OutputItem.forDocument(document, settings.format);
    }
}
