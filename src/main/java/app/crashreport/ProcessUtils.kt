package app.crashreport

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.debug.cache.AppProxy

/** Process helpers of the speed-up tools and the notification actions. */
object ProcessUtils {

    @JvmStatic
    fun getActivityManager(): ActivityManager =
        AppProxy.context()!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /** True while one of this app's processes is in the foreground. */
    @JvmStatic
    fun isAppInForeground(): Boolean {
        val context = AppProxy.context() ?: return false
        val processes = getActivityManager().runningAppProcesses ?: return false
        return processes.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.pkgList?.contains(context.packageName) == true
        }
    }

    /** Asks the system to end the background processes of the installed user apps; returns how many were asked. */
    @JvmStatic
    fun killBackgroundApps(): Int {
        val context = AppProxy.context() ?: return 0
        val manager = getActivityManager()
        var count = 0
        for (app in context.packageManager.getInstalledApplications(0)) {
            if (app.flags and ApplicationInfo.FLAG_SYSTEM != 0 || app.packageName == context.packageName) continue
            runCatching { manager.killBackgroundProcesses(app.packageName) }.onSuccess { count++ }
        }
        return count
    }
}
