package app.util

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile

/** A document of a folder tree the user granted through the system picker (SAF): its children, kind, size, time and type. */
open class TreeDocument(val file: DocumentFile) {
    val children: Array<TreeDocument> get() = file.listFiles().map { TreeDocumentHolder(it) }.toTypedArray()
    val isDirectory: Boolean get() = file.isDirectory
    val isFile: Boolean get() = file.isFile
    val size: Long get() = file.length()
    val uri: Uri get() = file.uri
    val lastModified: Long get() = file.lastModified()
    val type: String? get() = file.type

    /** The document's id: its volume and path on it (e.g. primary:Android/data/...). */
    val path: String get() = DocumentsContract.getDocumentId(file.uri)

    companion object {
        /** The document [uri] names in its granted tree (the tree's root for a tree uri). */
        @JvmStatic
        fun of(context: Context, uri: Uri): TreeDocument = TreeDocumentHolder(DocumentFile.fromTreeUri(context, uri)!!)
    }
}

/** A tree document with the uri the tree's documents are reached through. */
class TreeDocumentHolder(file: DocumentFile) : TreeDocument(file) {
    val treeUri: Uri? get() = file.uri
}
