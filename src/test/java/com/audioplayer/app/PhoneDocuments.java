/*
 * Serves a real folder on disk through the Storage Access Framework inside Robolectric, so the app
 * under test can open, list, create and delete picked documents as it would on a phone. Every
 * document id is an absolute path, and row writes that same path back as the id, so ids from
 * document, tree, createDocument and query rows all turn straight back into new File(id). install
 * must run before any resolver call to AUTHORITY, and Resolving lets the host's five-argument
 * query reach DocumentsProvider's Bundle form.
 */
package com.audioplayer.app;

import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContentProvider;

/**
 * The phone's document provider, as the system pickers hand out its documents: a folder on disk
 * where a document id is the file's absolute path. Tests and the start harness install it.
 */
public class PhoneDocuments extends DocumentsProvider {
    /**
     * install, document and tree all use it, so URIs built for tests always name the provider that
     * install registered.
     */
    public static final String AUTHORITY = "com.audioplayer.app.test.documents";
    /**
     * The default projection when a caller passes null; row fills all of these, and a MatrixCursor
     * built on a narrower projection keeps only the columns it names.
     */
    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE, Document.COLUMN_FLAGS, Document.COLUMN_LAST_MODIFIED};

    public static void install() {
        // Read and write both need MANAGE_DOCUMENTS and grantUriPermissions is on, matching how a
        // DocumentsProvider must be declared for it to attach.
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        // create(info) attaches the provider under AUTHORITY so the app's ContentResolver can
        // reach it.
        Robolectric.buildContentProvider(PhoneDocuments.class).create(info);
    }

    /** A file as the open-document picker returns it. */
    public static Uri document(File file) {
        // The absolute path is the id itself, so queryDocument and openDocument turn it straight
        // back into the same File.
        return DocumentsContract.buildDocumentUri(AUTHORITY, file.getAbsolutePath());
    }

    /** A folder as the open-document-tree picker returns it. */
    public static Uri tree(File folder) {
        // The tree's root id is the folder's path; children listed under it carry their own
        // absolute paths, which isChildDocument accepts because they start with that path and a
        // separator.
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, folder.getAbsolutePath());
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up: every call reads the disk directly and no state is kept between
        // calls.
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        // No roots are listed, only an empty cursor with the asked-for columns or just the root id
        // column; documents are reached through the URIs that document and tree build.
        return new MatrixCursor(projection != null ? projection : new String[]{DocumentsContract.Root.COLUMN_ROOT_ID});
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        // row throws FileNotFoundException for a missing path instead of leaving the cursor empty.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        row(cursor, new File(documentId));
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentId, String[] projection, String sortOrder) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        // listFiles gives null when parentId is not a directory or cannot be read, which yields an
        // empty cursor rather than an error; sortOrder is not applied, so rows come in listFiles
        // order.
        File[] children = new File(parentId).listFiles();
        if (children != null) {
            for (File child : children) {
                row(cursor, child);
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        // parseMode turns the resolver's mode string, such as "r" or "rw", into open flags.
        return ParcelFileDescriptor.open(new File(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String createDocument(String parentId, String mimeType, String displayName) throws FileNotFoundException {
        // Like the phone's providers, a taken name gets a number: "song (1).mp3".
        File file = new File(parentId, displayName);
        // dot > 0 keeps an extension only after a non-empty base: "song.mp3" becomes "song
        // (1).mp3", then "song (2).mp3", while "notes" or ".hidden" get the number at the end, as
        // ".hidden (1)".
        int dot = displayName.lastIndexOf('.');
        // The loop stops at the first free name; mimeType is not used, so the name alone decides
        // the type row reports later.
        for (int n = 1; file.exists(); n++) {
            file = new File(parentId, dot > 0 ? displayName.substring(0, dot) + " (" + n + ")" + displayName.substring(dot)
                    : displayName + " (" + n + ")");
        }
        try {
            // createNewFile returns false if the name was taken after the exists check; both that
            // and an I/O failure surface as FileNotFoundException, the only checked exception this
            // method may throw.
            if (!file.createNewFile()) {
                throw new FileNotFoundException(file.getPath());
            }
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return file.getAbsolutePath();
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        // File.delete also returns false for a non-empty directory, so deleting a folder with
        // files in it throws here too.
        if (!new File(documentId).delete()) {
            throw new FileNotFoundException(documentId);
        }
    }

    @Override
    public boolean isChildDocument(String parentId, String documentId) {
        // The separator keeps a sibling with the same prefix out: for parent /music, /music/a.wav
        // is a child but /musical/a.wav is not; deeper descendants also count.
        return documentId.startsWith(parentId + File.separator);
    }

    /**
     * A phone's resolver asks every provider in the Bundle form; the host's asks in the older form,
     * which DocumentsProvider refuses. Named in robolectric.properties.
     */
    @Implements(DocumentsProvider.class)
    public static class Resolving extends ShadowContentProvider {
        @RealObject
        private DocumentsProvider provider;

        @Implementation
        protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A null Bundle reaches DocumentsProvider's own query, which dispatches on the URI;
            // selection, selectionArgs and sortOrder are dropped.
            return provider.query(uri, projection, (Bundle) null, null);
        }
    }

    /**
     * Appends one row for file, and throws when it is gone, so a stale id fails the query.
     */
    private static void row(MatrixCursor cursor, File file) throws FileNotFoundException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        String name = file.getName();
        // With no dot, lastIndexOf gives -1 and the whole name becomes the extension; an unknown
        // extension yields null and falls back to application/octet-stream below.
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String mime = file.isDirectory() ? Document.MIME_TYPE_DIR : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        MatrixCursor.RowBuilder row = cursor.newRow();
        row.add(Document.COLUMN_DOCUMENT_ID, file.getAbsolutePath());
        row.add(Document.COLUMN_DISPLAY_NAME, name);
        row.add(Document.COLUMN_MIME_TYPE, mime != null ? mime : "application/octet-stream");
        row.add(Document.COLUMN_SIZE, file.length());
        // Every row, file or folder, claims write, delete and create support.
        row.add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE | Document.FLAG_DIR_SUPPORTS_CREATE);
        row.add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }
}
