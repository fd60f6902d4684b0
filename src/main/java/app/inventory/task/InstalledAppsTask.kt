/*
 * Finds the user-installed apps on the device, looks up their cache entries and passes the grouped
 * result to a scanner that reports through an RxJava Consumer. supportsCallback drives the scan.
 * It filters the PackageManager list, maps it to package names, normalizes those through
 * StorageCache, groups them with JunkGrouper, and then stores a version-specific TaskLoader in
 * dispatcher before calling load. supportsRequest works on its own, deleting the files named by a
 * Section's items.
 */
package app.inventory.task

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.base.ui.AppComponentHolder
import app.download.request.internal.DocumentScanner
import app.download.request.internal.SizeScanner
import app.download.request.internal.TaskLoader
import app.file.storage.FileManager
import app.junk.clean.JunkGrouper
import app.model.Section
import app.network.base.ServiceFactory
import app.storage.cache2.StorageCache
import io.reactivex.rxjava3.functions.Consumer

internal class InstalledAppsTask : ServiceFactory() {
    @JvmField
    var dispatcher: TaskLoader? = null

    /**
     * Deletes the file named by each item's description. An exception returns false, leaving
     * earlier deletions in place and later items untouched, while null items return true without
     * deleting anything.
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
        val context = AppComponentHolder.baseAppComponent.application
        val urlList = ArrayList<PackageInfo>()
        val packageManager = context.packageManager
        for (packageInfo in packageManager.getInstalledPackages(0)) {
            val applicationInfo = packageInfo?.applicationInfo
            // Keeps a package only if it has ApplicationInfo, is not this app and lacks
            // FLAG_SYSTEM; a preinstalled app whose flags include FLAG_SYSTEM gives a non-zero AND
            // and is skipped.
            if (applicationInfo != null &&
                packageInfo.packageName != context.packageName &&
                (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                urlList.add(packageInfo)
            }
        }
        textutil.bytecipher.ByteStringDecoder.decode(byteArrayOf(), 122).also {
            Log.i(it, textutil.bytecipher.ByteStringDecoder.decode(byteArrayOf(), 128) + urlList.size)
        }
        val packageNames = urlList.map { it.packageName }

        val cacheManager = StorageCache.instance
        val entries = cacheManager.normalizeEntries(packageNames)

        app.embed.codec.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 108).also {
            Log.i(it, textutil.bytecipher.ByteStringDecoder.decode(byteArrayOf(), 86) + entries?.size)
        }
        // On an empty lookup the callback is never invoked and false reports that nothing was
        // scanned.
        if (entries.isNullOrEmpty()) {
            textutil.bytecipher.ByteStringDecoder.decode(byteArrayOf(), 242).also {
                Log.e(it, textutil.bytecipher.ByteStringDecoder.decode(byteArrayOf(), 12))
            }
            return false
        } else {
            val groupByPackage = JunkGrouper.groupByPackage(packageNames,entries)
            // Android 11 (API 30) and later get DocumentScanner; older versions get SizeScanner.
            dispatcher =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                DocumentScanner()
            } else {
                SizeScanner()
            }
            dispatcher?.load(groupByPackage, callback = callback)
            return true
        }

    }
    companion object {
        // Runs the decoder once when the class is loaded; the result is not kept.
        init {
            app.embed.codec.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 33)
        }
    }
}
