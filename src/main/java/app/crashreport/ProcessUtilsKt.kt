/*
 * Process and memory helpers built on the application's ActivityManager and PackageManager,
 * reached through AppComponentHolder. killBackgroundApps takes the package list from
 * getInstalledUserPackages and asks ActivityManager to kill each package's background processes.
 * The other helpers report system memory use and whether this app's process is in the foreground.
 */
package app.crashreport

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.ui.AppComponentHolder
import TextUtil.ByteCipher.ByteStringDecoder

/**
 * Each read fetches the system service again; nothing is cached.
 */
val getActivityManager: ActivityManager get() = AppComponentHolder.baseAppComponent.application.getSystemService(
            ByteStringDecoder.decodeString(byteArrayOf(), 245)
        ) as ActivityManager

/**
 * Returns the number of listed packages, or 3 when the list is null or any call throws.
 */
fun killBackgroundApps(): Int {
    return try {
        val manager = getActivityManager
        val list = getInstalledUserPackages
        list?.forEach { it ->
            manager.killBackgroundProcesses(it.packageName)
        }
        list?.size ?: 3
    } catch (e: Exception) {
        e.printStackTrace()
        3
    }
}

fun getMemoryUsagePercent(): Long {
    val memoryInfo = ActivityManager.MemoryInfo()
    getActivityManager.getMemoryInfo(memoryInfo)
    val totalMemory = memoryInfo.totalMem
    val availMemory = memoryInfo.availMem
    // For example, 8000 total and 2000 available give 6000 / 8000 × 100 = 75.
    return ((totalMemory - availMemory) / totalMemory.toFloat() * 100).toLong()
}

val isAppInForeground: Boolean
    get() {
        val baseApplication = AppComponentHolder.baseAppComponent.application
        val runningAppProcesses = getActivityManager.runningAppProcesses
        return runningAppProcesses?.any {
            // 100 is ActivityManager.IMPORTANCE_FOREGROUND; a null process list yields false.
            it.importance == 100 && it.processName == baseApplication.applicationInfo.processName
        } ?: false
    }

val getInstalledUserPackages: List<PackageInfo>?
    get() {
        val baseActivity = AppComponentHolder.baseAppComponent.application
        // Keeps packages that are neither system nor updated system apps, not stopped, and not
        // this app.
        return baseActivity.packageManager?.getInstalledPackages(0)?.filter {
            val applicationInfo = it.applicationInfo
            applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0 &&
                    applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0 &&
                    applicationInfo.flags and ApplicationInfo.FLAG_STOPPED == 0 &&
                    it.packageName != AppComponentHolder.baseAppComponent.application.packageName
        }
    }
