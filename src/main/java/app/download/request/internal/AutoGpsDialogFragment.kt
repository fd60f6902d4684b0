/*
 * Finds folders for requested packages inside a document tree the user granted, measures them, and
 * reports one Section per package. load resolves the saved tree, matches top-level folders to
 * package names, and hands each one to collectMatches. collectMatches walks down to folders whose
 * document IDs match record names and records each as a RouteInfo. collectSizes adds the folder's
 * file sizes into that RouteInfo's endTime. load then joins records to routes by key and emits
 * Sections, checking the inherited finished and running flags.
 */
package app.download.request.internal

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import app.base.ui.AppComponentHolder
import app.core.format.TextFormat
import io.reactivex.rxjava3.functions.Consumer
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import app.model.MediaItem2
import app.model.Section
import app.route.RouteInfo
import app.store.model.PageRecord
import app.util.TreeDocument
import app.util.TreeDocumentHolder

/** The scanner of Android 11 and later, which reaches Android/data through the granted tree (SAF). */
internal typealias DocumentScanner = AutoGpsDialogFragment

internal class AutoGpsDialogFragment : AbstractTaskFactory() {
    override fun load(records: Map<String, List<PageRecord>>, index: Int, callback: Consumer<Section>) {
        // A pending finish consumes exactly one load call: the flag is cleared and nothing is
        // scanned or reported.
        if (finished.get()) {
            finished.set(false)
            return
        }
        // The per-package loop below checks this flag and stops emitting Sections once it is
        // cleared.
        running.set(true)
        val appComponent = AppComponentHolder.baseAppComponent
        val context: Context = appComponent.application
        val sp: SharedPreferences = context.getSharedPreferences(Base64Decrypt.decode(byteArrayOf(), 212), Context.MODE_PRIVATE)
        val path: String? = sp.getString(Base64Decrypt.decode(byteArrayOf(), 136), "")
        var routes: MutableList<RouteInfo>? = null
        // With no saved value, routes stays null and no Section is emitted at all, not even empty
        // ones.
        if (!path.isNullOrEmpty()) {
            val getBack: SharedPreferences =
                AppComponentHolder.baseAppComponent.application.getSharedPreferences(Base64Decrypt.decode(byteArrayOf(), 61), Context.MODE_PRIVATE)
            val str: String? = getBack.getString(TextFormat.decode(byteArrayOf(), 69), "")
            val absolute: Uri = Uri.parse(str)
            val found = ArrayList<RouteInfo>()
            // The cast throws ClassCastException if the resolved document is not a
            // TreeDocumentHolder.
            val uri: Uri? = (TreeDocument.of(context, absolute) as TreeDocumentHolder).treeUri
            if (uri != null) {
                // routes and found are the same list, so matches added by the collector are
                // visible through routes.
                routes = found
                val collector = Consumer<RouteInfo> { found.add(it) }
                val child: Array<TreeDocument> = TreeDocument.of(context, uri).children
                for (item in child) {
                    if (item.isDirectory) {
                        val id: String = DocumentsContract.getDocumentId(item.uri)
                        // Only the first top-level folder named after a requested package is scanned
                        val packageName = records.keys.firstOrNull {
                            id == TextFormat.decode(byteArrayOf(), 51) + "/" + it
                        }
                        if (packageName != null) {
                            val itemUri: Uri = item.uri
                            // packageName was taken from records.keys, so the non-null assertion
                            // cannot fail here.
                            collectMatches(context, itemUri, records[packageName]!!, collector)
                        }
                    }
                }
            }
        }
        // Once the tree resolves, every package gets a Section, even with no matched folders
        // (empty children, size 0).
        if (routes != null) {
            for ((key, tags) in records) {
                if (!running.get()) {
                    break
                }
                val children = ArrayList<MediaItem2>()
                var title = ""
                var totalSize = 0L
                for (record in tags) {
                    // The title is the url of the first record whose url is non-null; a null url
                    // leaves it empty so the next record is tried.
                    if (title.isEmpty()) {
                        title = record.url ?: ""
                    }
                    val name = TextFormat.firstNonEmpty(record)
                    if (name.isNullOrEmpty()) {
                        continue
                    }
                    val builder = StringBuilder()
                    val target = LogHelper.append(byteArrayOf(), 80, builder, name)
                    // Route keys are document IDs set in collectMatches; the first route whose key
                    // equals the built target wins.
                    val route = routes.firstOrNull { it.key == target }
                    if (route != null) {
                        val endTime = route.endTime
                        // endTime holds the folder's summed file size, so empty folders are
                        // dropped. Example: matches of 1000 and 0 bytes give one child and
                        // totalSize 1000.
                        if (endTime > 0L) {
                            children.add(createTask(key, record, name, endTime, index, route.uri))
                            totalSize += endTime
                        }
                    }
                }
                val application: Context = AppComponentHolder.baseAppComponent.application
                var icon: Drawable? = null
                try {
                    // The icon stays null when the package is not installed.
                    icon = application.packageManager.getPackageInfo(key, 0).applicationInfo.loadIcon(application.packageManager)
                } catch (ignored: PackageManager.NameNotFoundException) {
                }
                callback.accept(Section(null, title, key, icon, totalSize, null, children, index))
            }
        }
    }

    /**
     * Recursively reports each file's size to callback. The subfolder limit is checked at every
     * level: a folder with 21 direct subfolders returns before any of its files are reported, but
     * its siblings are still measured.
     */
    fun collectSizes(context: Context, uri: Uri, callback: Consumer<Long>) {
        val child: Array<TreeDocument> = TreeDocument.of(context, uri).children
        var directories = 0
        for (item in child) {
            if (item.isDirectory) {
                directories++
            }
        }
        // Folders with too many subfolders are not measured
        if (directories > 20) {
            return
        }
        for (item in child) {
            if (item.isFile) {
                callback.accept(item.size)
            } else {
                val itemUri: Uri = item.uri
                collectSizes(context, itemUri, callback)
            }
        }
    }

    /**
     * A matching folder is recorded and measured but not searched further; only non-matching
     * folders can be descended into.
     */
    fun collectMatches(context: Context, uri: Uri, tagList: List<PageRecord>, callback: Consumer<RouteInfo>) {
        val child: Array<TreeDocument> = TreeDocument.of(context, uri).children
        for (item in child) {
            if (item.isDirectory) {
                val id: String = DocumentsContract.getDocumentId(item.uri)
                val matched = tagList.any {
                    id == TextFormat.decode(byteArrayOf(), 40) + TextFormat.firstNonEmpty(it)
                }
                if (matched) {
                    val uri2: Uri = item.uri
                    val document: TreeDocument = TreeDocument.of(context, uri2)
                    val routeInfo = RouteInfo()
                    // load later looks this folder up by this key.
                    routeInfo.key = id
                    routeInfo.path = document.path
                    routeInfo.startTime = document.lastModified
                    routeInfo.tag = document.type
                    routeInfo.uri = (document as TreeDocumentHolder).treeUri
                    // Every file size under the folder is added onto endTime before the route is
                    // passed to callback, so the reported size is complete.
                    collectSizes(context, uri2, Consumer { routeInfo.endTime += it })
                    callback.accept(routeInfo)
                } else {
                    // Descend only into folders that lie on the path to a requested folder
                    val onPath = tagList.any {
                        (Base64Decrypt.decode(byteArrayOf(), 74) + TextFormat.firstNonEmpty(it)).startsWith(id)
                    }
                    if (onPath) {
                        val itemUri: Uri = item.uri
                        collectMatches(context, itemUri, tagList, callback)
                    }
                }
            }
        }
    }

    companion object {
        init {
            TextFormat.decode(byteArrayOf(), 156)
        }
    }
}
