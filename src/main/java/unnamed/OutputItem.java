/*
 * Ties one export output to a cache file and its target document. The factories first make the
 * temp file and then get or create the document. The encoder fills tempFile, and toResult copies
 * it over the document and then deletes it. cleanupActions collects callbacks for the failure
 * path. displayName and baseName are the naming helpers for the factories and their callers.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * One file an export writes (also seen as ConversionJob). The encoder writes tempFile in the cache,
 * since the muxer and the file writers need a real, seekable file; toResult copies it into the
 * document. cleanupActions release the encoder and its file when the export fails.
 */
public final class OutputItem {
    public final Context context;
    public final Uri documentUri;
    public final File tempFile;
    public final String name;
    public final ArrayList<Function0> cleanupActions = new ArrayList<>();

    public OutputItem(Context context, Uri documentUri, File tempFile, String name) {
        this.context = context;
        this.documentUri = documentUri;
        this.tempFile = tempFile;
        this.name = name;
    }

    /** Copies the finished file into the document and gives the document's name. */
    public Object toResult() throws IOException {
        // Try-with-resources closes both streams even when the copy fails. tempFile is deleted
        // only after a copy that succeeds.
        try (InputStream in = new FileInputStream(tempFile); OutputStream out = openForWriting()) {
            byte[] buffer = new byte[65536];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        tempFile.delete();
        return name;
    }

    private OutputStream openForWriting() throws IOException {
        OutputStream out;
        try {
            // "wt" truncates what the document held; some providers only know "w".
            out = context.getContentResolver().openOutputStream(documentUri, "wt");
        } catch (FileNotFoundException | IllegalArgumentException | UnsupportedOperationException e) {
            out = context.getContentResolver().openOutputStream(documentUri, "w");
        }
        // openOutputStream may return null instead of throwing, so null is turned into an
        // IOException.
        if (out == null) {
            throw new IOException("The new file couldn't be written.");
        }
        return out;
    }

    /**
     * An output into the document the picker made. Failures are unchecked, as the output factory
     * that asks for outputs is a plain function; the message stays the user's text.
     */
    public static OutputItem forDocument(OutputTarget target, AudioFormat format) {
        try {
            // The name given back later is target.value, the name the picker showed.
            return new OutputItem(target.context, target.uri, newTempFile(target.context, format), target.value);
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    /** A new document "baseName.ext" in the chosen folder (the provider may change the name to keep it unique). */
    public static OutputItem inFolder(OutputTarget target, String baseName, AudioFormat format) {
        Context context = target.context;
        String fileName = baseName + "." + format.extension;
        File tempFile;
        Uri document;
        try {
            // The temp file comes first, so a document is never made that nothing would fill.
            tempFile = newTempFile(context, format);
        } catch (IOException e) {
            throw unchecked(e);
        }
        try {
            // Turns the tree uri into the document uri of the folder itself, which is what
            // createDocument needs as a parent.
            Uri folder = DocumentsContract.buildDocumentUriUsingTree(target.uri, DocumentsContract.getTreeDocumentId(target.uri));
            document = DocumentsContract.createDocument(context.getContentResolver(), folder, format.mimeType, fileName);
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("The new file " + fileName + " couldn't be made.", e);
        }
        if (document == null) {
            throw new IllegalStateException("The new file " + fileName + " couldn't be made.");
        }
        // The name is read back because the provider may have renamed the document. fileName is
        // only the fallback.
        return new OutputItem(context, document, tempFile, displayName(context, document, fileName));
    }

    private static IllegalStateException unchecked(IOException e) {
        // Keeps the IOException's own message for the user and falls back to a generic one only
        // when there is none.
        return new IllegalStateException(e.getMessage() != null ? e.getMessage() : "The new file couldn't be made.", e);
    }

    /** The file's name without its extension: "song.mp3" gives "song". */
    public static String baseName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot whole, so ".hidden" stays ".hidden", and
        // "a.b.mp3" gives "a.b".
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /** The name a provider shows for a document, or fallback when it can't say. */
    public static String displayName(Context context, Uri document, String fallback) {
        String[] columns = {OpenableColumns.DISPLAY_NAME};
        // Document providers answer the Bundle form (API 26+); the older form goes through a bridge.
        try (Cursor cursor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? context.getContentResolver().query(document, columns, (Bundle) null, null)
                : context.getContentResolver().query(document, columns, null, null, null)) {
            // Rejects an empty result and a null name alike, so both fall through to the fallback.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // The provider can't say: the fallback is the best name known.
        }
        return fallback;
    }

    private static File newTempFile(Context context, AudioFormat format) throws IOException {
        // cache/export is emptied before and after each export run.
        File dir = new File(context.getCacheDir(), "export");
        dir.mkdirs();
        // createTempFile picks a unique name starting "part" with the format's extension, so
        // parallel outputs never collide.
        return File.createTempFile("part", "." + format.extension, dir);
    }
}
