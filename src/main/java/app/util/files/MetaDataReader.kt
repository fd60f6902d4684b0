/*
 * Reads values from the app's manifest meta-data and keeps each value it finds in a shared map, so
 * later lookups for that key skip the package manager. Keys that are missing are not cached and
 * are looked up again on every call.
 */
package app.util.files

import android.content.Context
import android.content.pm.PackageManager

object MetaDataReader {

    /**
     * JvmField exposes the map to Java callers as a plain static field.
     */
    @JvmField
    val cache = HashMap<String, String>(8)

    @JvmStatic
    fun getMetaData(context: Context, key: String, default: String?): String? {
        val cachedValue = cache[key]
        if (cachedValue != null) {
            return cachedValue
        }

        return try {
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val bundle = ai.metaData
            if (bundle != null) {
                // Any value type is turned into text, so an integer 5 is cached and returned as
                // "5".
                val value = bundle[key]?.toString()
                if (value != null) {
                    cache[key] = value
                    value
                } else {
                    default
                }
            } else {
                default
            }
        } catch (e: Exception) {
            // A failed lookup is logged and falls back to the default without caching anything.
            e.printStackTrace()
            default
        }
    }

    @JvmStatic
    fun getMetaDataOrDefault(context: Context, key: String, defaultValue: String): String {
        // getMetaData already returns the given non-null default when nothing is found, so the
        // elvis only narrows the type to non-null.
        return getMetaData(context, key, defaultValue) ?: defaultValue
    }

}
