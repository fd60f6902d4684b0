/*
 * Lists the installed packages that are not system packages and not this app. It normalizes them
 * through StorageCache, groups them with JunkGrouper, and hands the groups to a loader that
 * reports Sections to the callback. supportsRequest deletes the files named by a Section's item
 * descriptions.
 */
package app.inventory.task

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.base.ui.AppComponentHolder
import app.download.request.internal.DocumentScanner
import app.download.request.internal.SizeScanner
import app.download.request.internal.TaskLoader
import app.embed.codec.Base64Decrypt
import app.file.storage.FileManager
import app.junk.clean.JunkGrouper
import app.model.Section
import app.network.base.ServiceFactory
import app.storage.cache2.StorageCache
import io.reactivex.rxjava3.functions.Consumer
import strings.codec.StringDecoder

class InstalledAppsScanner : ServiceFactory() {
    /**
     * Stays null until a supportsCallback call gets past the entries check. Each such call
     * replaces it with a new loader.
     */
    var scanner: TaskLoader? = null

    companion object {
        private val TAG: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 14)
    }

    /**
     * Returns false at the first delete that throws; any deletions made before it stay done.
     */
    override fun supportsRequest(section: Section): Boolean {
        return try {
            section.items?.forEach {
                val path = it.description
                FileManager.delete(path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun supportsCallback(
        callback: Consumer<Section>
    ): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        // Non-system packages other than this app
        val apps =
            context.packageManager.getInstalledPackages(0)
                .filter {
                    // The applicationInfo null check runs before the flags test, so the !! on the
                    // next lines is never reached with a null value.
                    it != null &&
                            it.applicationInfo != null &&
                            it.packageName != context.packageName &&
                            (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                }

        val packages = apps.map { it.packageName }
        val entries =
            StorageCache.instance.normalizeEntries(packages)

        // Returning here stops the scan before any loader is built, so scanner keeps whatever
        // value it had before.
        if (entries == null || entries.isEmpty()) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), 173),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 90)
            )
            return false
        }

        // The grouping is given the full package list together with the normalized entries.
        val records =
            JunkGrouper.groupByPackage(packages, entries)

        // Android 11 (API 30) and later use DocumentScanner; earlier versions use SizeScanner.
        scanner =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentScanner()
            else SizeScanner()

        // The method returns true once loading starts, whatever the loader later sends to the
        // callback.
        scanner?.load(records, callback = callback)
        return true
    }
}
