/*
 * Groups page records into an ordered map from package key to record list, where each list starts
 * with a head record built for that package. Records are visited first, then each listed package
 * that still has no group gets one of its own, with the installed app's label when the package
 * manager can find it. safeName turns a record's title into the map key. The LinkedHashMap keeps
 * keys in first-seen order, so groups built from records come before groups added from
 * packageNames.
 */
package app.junk.clean

import android.content.pm.PackageManager
import app.base.ui.AppComponentHolder
import app.embed.codec.Base64Decrypt
import app.core.format.TextFormat
import app.file.storage.FileManager
import app.store.model.PageRecord
import textutil.bytecipher.ByteStringDecoder
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

object JunkGrouper {
    private val trueFlag = AtomicBoolean(true)
    private val falseFlag = AtomicBoolean(false)
    private val text = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 108)

    /**
     * Groups the records by package name, each group headed by a record for the package,
     * and adds a group for every listed package that has no records.
     */
    @JvmStatic
    fun groupByPackage(packageNames: List<String>, records: List<PageRecord>): Map<String, List<PageRecord>> {
        val groups = LinkedHashMap<String, MutableList<PageRecord>>()
        for (record in records) {
            // The head record is built only for the first record with a given key and takes that
            // record's url, so later records with the same key share it.
            val group = groups.getOrPut(safeName(record), {
                val safeName = safeName(record)
                mutableListOf(
                    PageRecord(
                        0L,
                        safeName,
                        record.url,
                        1,
                        0,
                        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 38),
                        FileManager.getAppSubdirPath(safeName),
                        "",
                        1
                    )
                )
            })
            val key = safeName(record)
            val appSubdirPath = FileManager.getAppSubdirPath(key)
            val firstNonEmpty = TextFormat.firstNonEmpty(record)
            // Records pointing at the package's own subdirectory are covered by the group's head record
            if (firstNonEmpty == null || !firstNonEmpty.equals(appSubdirPath, true)) {
                group.add(record)
            }
        }
        for (packageName in packageNames) {
            // A package that already has a group from the records keeps that head record, so its
            // url is not replaced by the app label.
            if (!groups.containsKey(packageName)) {
                var label: CharSequence = ""
                val context = AppComponentHolder.baseAppComponent.application
                try {
                    label =
                        context!!.packageManager.getPackageInfo(packageName, 0).applicationInfo
                            .loadLabel(context.getPackageManager())
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                groups[packageName] = mutableListOf(
                    PageRecord(
                        0L,
                        packageName,
                        label.toString(),
                        1,
                        0,
                        ByteStringDecoder.decode(byteArrayOf(), 35),
                        FileManager.getAppSubdirPath(packageName),
                        "",
                        1
                    )
                )
            }
        }
        return groups
    }

    @JvmStatic
    fun safeName(pageRecord: PageRecord): String {
        val title = pageRecord.title
        // Records with a null or empty title all fall into one group under the empty key.
        if (title.isNullOrEmpty()) {
            return ""
        }
        // A title equal to this decoded constant is also folded into the empty key.
        return if (ByteStringDecoder.decode(
                byteArrayOf(),
                204
            ) == title
        ) "" else title
    }
}
