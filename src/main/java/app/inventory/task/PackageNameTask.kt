/*
 * Runs the same cache lookup, grouping and scan as the installed-apps task, but for the one
 * package name given at construction. supportsRequest deletes the files named by a Section's
 * items. Unlike the installed-apps path, an empty lookup still answers the callback, with an empty
 * Section, so the consumer gets a result before false is returned.
 */
package app.inventory.task

import android.os.Build
import android.util.Log
import app.download.request.internal.DocumentScanner
import app.download.request.internal.SizeScanner
import app.download.request.internal.TaskLoader
import app.file.storage.FileManager
import app.junk.clean.JunkGrouper
import app.model.Section
import app.network.base.ServiceFactory
import app.storage.cache2.StorageCache
import io.reactivex.rxjava3.functions.Consumer

internal class PackageNameTask(
    @JvmField var packageName: String,
    nocode: String,
) : ServiceFactory() {

    /**
     * Assigned only when the lookup finds entries, so it stays null after an empty or failed scan.
     */
    @JvmField
    var dispatcher: TaskLoader? = null

    /**
     * Returns false on the first failed delete, with earlier files already gone; null items give
     * true.
     */
    override fun supportsRequest(section: Section): Boolean {
        return try {
            section.items?.forEach {
                FileManager.delete(it.description)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun supportsCallback(callback: Consumer<Section>): Boolean {
        // An empty name returns false before any lookup, and the callback is not called.
        if (packageName.isNullOrEmpty()) return false
        // The single name is wrapped in a list because normalizeEntries and groupByPackage take
        // lists.
        val packageNames = mutableListOf(packageName)
        val cacheManager = StorageCache.instance
        val entries = cacheManager.normalizeEntries(packageNames)

        (app.embed.codec.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 250) + packageName).also {
            Log.i(it, textutil.bytecipher.ByteStringDecoder.decode(byteArrayOf(), 250) + entries?.size)
        }
        if (entries.isNullOrEmpty()) {
            (textutil.bytecipher.ByteStringDecoder.decode(byteArrayOf(), 83) + packageName).also {
                Log.e(it, app.embed.codec.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 12))
            }
            // Sends a Section with blank titles, id 0 and null items so the consumer is not left
            // waiting, even though false reports that no scan ran.
            callback.accept(Section(title = "", subtitle = "", icon = null, id = 0L, items = null))
            return false
        } else {
            // API 30 and later use DocumentScanner; earlier versions use SizeScanner.
            dispatcher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                DocumentScanner()
            } else {
                SizeScanner()
            }
            val groupByPackage = JunkGrouper.groupByPackage(packageNames,entries)
            dispatcher?.load(groupByPackage, callback = callback)
            return true
        }
    }

    companion object {
        // Runs the decoder once when the class is loaded; the result is not kept.
        init {
            app.embed.codec.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 222)
        }
    }

}
