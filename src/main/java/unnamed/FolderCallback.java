/*
 * Handles two calls in a fixed order. First comes the folder picker's answer: it records the
 * chosen tree uri and starts ExportService with a title and an item count. Then comes the
 * service's call with a Context: it builds the output target in that folder and returns the
 * matching request. A null or non-uri answer, or an empty item list, starts nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Waits for the folder the folder picker gives, then runs the export into new documents there.
 * apply(treeUri) is the picker's answer and starts the run; apply(context) is the run's first step
 * (MediaInfoLoader state 4) and gives the request. kind 2 converts every item to a file of its own
 * (BatchRequest); kind 1 converts the first item, or its range, cut into pieces (ConvertItemRequest).
 */
public final class FolderCallback implements Function1 {
    public final ItemList items;
    public final EditOptions options;
    public final byte kind;
    /** For kind 1: the part of the file to convert, or null for all of it. */
    public ResolveOptions range;
    // The folder the picker gave (a tree uri).
    private Uri folder;

    public FolderCallback(ItemList items, EditOptions options, byte kind) {
        this.items = items;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object apply(Object x) {
        if (x instanceof Context) {
            // Valid only after a uri was recorded, since folder is still null before that.
            return place((Context) x);
        }
        // A closed picker answers null: nothing is saved.
        if (x instanceof Uri && !items.isEmpty()) {
            folder = (Uri) x;
            // The count is every item for kind 2 and 1 for kind 1, since the latter converts only
            // the first item.
            ExportService.start(this, items.get(0).name, kind == 2 ? items.size() : 1);
        }
        return Unit.INSTANCE;
    }

    private ExportRequest place(Context context) {
        String folderName;
        try {
            String id = DocumentsContract.getTreeDocumentId(folder);
            // The fallback name is the part of the document id after its last slash or colon, so
            // an id like "a:b/c" gives "c".
            String fallback = id.substring(Math.max(id.lastIndexOf('/'), id.lastIndexOf(':')) + 1);
            folderName = OutputItem.displayName(context, DocumentsContract.buildDocumentUriUsingTree(folder, id), fallback);
        } catch (RuntimeException e) {
            // Any runtime failure while reading the tree surfaces as one message the user can act
            // on.
            throw new IllegalStateException("This folder can't be used; choose another one.", e);
        }
        OutputTarget output = new OutputTarget(context, folder, folderName);
        if (kind == 2) {
            return new BatchRequest(items, options, output);
        }
        return new ConvertItemRequest(items.get(0), options, range, output);
    }
}
