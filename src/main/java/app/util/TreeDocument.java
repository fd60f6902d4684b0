package app.util;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/** A document of a folder tree the user granted through the system picker (SAF): its children, kind, size, time and type. */
public class TreeDocument {

    public final DocumentFile file;

    public TreeDocument(DocumentFile file) {
        this.file = file;
    }

    /** The document that the uri names in its granted tree (the tree's root for a tree uri). */
    public static TreeDocument of(Context context, Uri uri) {
        return new TreeDocumentHolder(DocumentFile.fromTreeUri(context, uri));
    }

    public TreeDocument[] getChildren() {
        DocumentFile[] files = file.listFiles();
        TreeDocument[] children = new TreeDocument[files.length];
        for (int i = 0; i < files.length; i++) {
            children[i] = new TreeDocumentHolder(files[i]);
        }
        return children;
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public boolean isFile() {
        return file.isFile();
    }

    public long getSize() {
        return file.length();
    }

    public Uri getUri() {
        return file.getUri();
    }

    public long getLastModified() {
        return file.lastModified();
    }

    public String getType() {
        return file.getType();
    }

    /** The document's id: its volume and path on it (e.g. primary:Android/data/...). */
    public String getPath() {
        return DocumentsContract.getDocumentId(file.getUri());
    }
}
