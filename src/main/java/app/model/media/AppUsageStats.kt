package app.model.media

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import java.io.File

/**
 * The installed apps as [FileEntry] items (key = package name, size = the APK's size, timestamp = install time)
 * and their last use from the usage stats; system apps are kept as cached entries, which the app list leaves out.
 */
object AppUsageStats {

    private const val YEAR_MS = 365L * 24 * 60 * 60 * 1000

    @JvmStatic
    val installedApps: MutableMap<String, FileEntry> = LinkedHashMap()

    @JvmStatic
    fun loadCache(context: Context) {
        val pm = context.packageManager
        val apps = LinkedHashMap<String, FileEntry>()
        for (info in pm.getInstalledPackages(0)) {
            val appInfo = info.applicationInfo ?: continue
            val path = appInfo.sourceDir ?: ""
            apps[info.packageName] = FileEntry(
                info.packageName,
                appInfo.loadLabel(pm).toString(),
                appInfo.loadIcon(pm),
                "",
                if (path.isEmpty()) 0L else File(path).length(),
                info.firstInstallTime,
                0L,
                path,
                appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                null
            )
        }
        synchronized(installedApps) {
            installedApps.clear()
            installedApps.putAll(apps)
        }
    }

    /** Last time the app was used within the past year, or null if unknown (no usage-access permission). */
    @JvmStatic
    fun getLastUseTime(context: Context?, packageName: String): Long? {
        val manager = context?.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        val stats = manager.queryAndAggregateUsageStats(now - YEAR_MS, now)[packageName] ?: return null
        return stats.lastTimeUsed.takeIf { it > 0L }
    }

    @JvmStatic
    fun lookup(context: Context, packageName: String): Long? = getLastUseTime(context, packageName)
}
