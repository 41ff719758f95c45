/*
 * One object serves two calls in order. The picker's Uri is stored and starts the export, and then
 * the export's call with a Context builds the request from that Uri. Any other argument type is
 * ignored and yields Unit. discard deletes the stored document after a run that saved nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Waits for the document the save picker makes, then runs the export into it. apply(uri) is the
 * picker's answer: it starts the run (ExportService.start). apply(context) is the run's first step
 * (MediaInfoLoader state 4): it gives the request. kind 0 joins items (ConvertAllRequest with mode
 * and spacing ms), kind 1 converts the first item, or its range, alone (ConvertNamedRequest).
 */
public final class SaveCallback implements Function1 {
    public final byte kind;
    public final int spacing;
    public final String name;
    public final ItemList items;
    public final EditOptions options;
    public final JoinMode mode;
    /** For kind 1: the part of the file to convert, or null for all of it. */
    public ResolveOptions range;
    // The document the picker made.
    private Uri document;

    public SaveCallback(byte kind, int spacing, String name, ItemList items, EditOptions options, JoinMode mode) {
        this.kind = kind;
        this.spacing = spacing;
        this.name = name;
        this.items = items;
        this.options = options;
        this.mode = mode;
    }

    @Override
    public Object apply(Object x) {
        if (x instanceof Context) {
            return place((Context) x);
        }
        // A closed picker answers null: nothing is saved.
        if (x instanceof Uri) {
            // The Uri is stored before start because place reads it when the run calls back with a
            // Context.
            document = (Uri) x;
            ExportService.start(this, name, 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * After a run that saved nothing (failed, cancelled, no sound): the empty document the picker
     * made is removed, as the run's own outputs are.
     */
    public void discard(Context context) {
        if (document != null) {
            try {
                // Any failure to delete is swallowed, so cleanup never throws.
                DocumentsContract.deleteDocument(context.getContentResolver(), document);
            } catch (Exception e) {
                // Already removed with the run's outputs, or the provider keeps it.
            }
        }
    }

    private ExportRequest place(Context context) {
        // A Context call that comes before any Uri, or a call with no items, makes the run fail
        // here with this message.
        if (document == null || items.isEmpty()) {
            throw new IllegalStateException("The new file couldn't be made.");
        }
        // The output's name comes from OutputItem.displayName, given the document and the
        // requested name.
        OutputTarget output = new OutputTarget(context, document, OutputItem.displayName(context, document, name));
        if (kind == 0) {
            return new ConvertAllRequest(items, options, mode, spacing, output);
        }
        // Any kind other than 0 converts only the first item; range may be null.
        return new ConvertNamedRequest(items.get(0), options, range, output);
    }
}
