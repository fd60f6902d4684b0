package app.util.files

import android.app.Application
import android.os.Build
import java.io.File

/**
 * Name of the current process: the main process carries the package name, the others "package:suffix".
 */
object ProcessNameProvider {

    @Volatile
    private var cached: String? = null

    @JvmStatic
    fun getProcessName(): String {
        cached?.let { return it }
        var name: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null
        if (name.isNullOrEmpty()) {
            name = try {
                File("/proc/self/cmdline").readText().trim { it <= ' ' || it == '\u0000' }
            } catch (e: Exception) {
                ""
            }
        }
        cached = name
        return name
    }

    @JvmStatic
    fun isMainProcess(processName: String): Boolean = !processName.contains(':')

    /** Processes other than the main one take no part in the app's own start-up work. */
    @JvmStatic
    fun isExcluded(processName: String): Boolean = !isMainProcess(processName)
}
