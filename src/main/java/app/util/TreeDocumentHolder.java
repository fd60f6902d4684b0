package app.util;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** A tree document with the uri the tree's documents are reached through. */
public class TreeDocumentHolder extends TreeDocument {

    public TreeDocumentHolder(DocumentFile file) {
        super(file);
    }

    public Uri getTreeUri() {
        return file.getUri();
    }
}
