package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the androidx ActivityResultContracts the view model's launchers use (kind picks
 * one): how an input becomes the picker's Intent and how the answer becomes the result.
 * 0 pick a folder (input ignored, result a tree Uri or null);
 * 1 open documents (input the String[] of MIME types, result a List of Uris, empty when cancelled);
 * 2 create a document (input an Pair of file name and MIME type, result its Uri or null).
 */
public final class ContractFactory {
    public final byte kind;

    public ContractFactory(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Object input) {
        switch (kind) {
            case 0:
                // The input is ignored here, while androidx's OpenDocumentTree puts a non-null
                // starting Uri into EXTRA_INITIAL_URI on API 26 and up.
                return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            case 1:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            case 2: {
                Pair nameAndType = (Pair) input;
                return new Intent(Intent.ACTION_CREATE_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType((String) nameAndType.second)
                        .putExtra(Intent.EXTRA_TITLE, (String) nameAndType.first);
            }
            default:
                throw new IllegalStateException("No contract kind " + kind);
        }
    }

    public Object parseResult(int resultCode, Intent data) {
        boolean ok = resultCode == Activity.RESULT_OK && data != null;
        if (kind != 1) {
            return ok ? data.getData() : null;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (!ok) {
            return uris;
        }
        // Several picked files come as clip data; a single one may come only as the data Uri.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        // The data Uri is added after the clip Uris here, while androidx's contract adds it first,
        // so the list order differs when both are set.
        Uri single = data.getData();
        if (single != null && !uris.contains(single)) {
            uris.add(single);
        }
        return (List) uris;
    }
}
