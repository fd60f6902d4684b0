package app.base.ui.callback

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.util.files.ProcessNameProvider
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * The start-up plug-ins (IAppCallback) of the application. They are listed as application meta-data whose value
 * is [CALLBACK_META_VALUE] and whose name is the plug-in's class; AppInitializer creates them from
 * [getInitializerList] and keeps the ordered list in [callbacks].
 */
class AppRegistry private constructor() {

    @Volatile
    var callbacks: List<IAppCallback>? = null

    fun getInitializerList(context: Context): List<String>? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val metaData = info.metaData ?: return null
        return metaData.keySet().filter { CALLBACK_META_VALUE == metaData.getString(it) }
    }

    /** The plug-ins run in the main process only. */
    fun isProcessMatched(callback: IAppCallback): Boolean {
        return ProcessNameProvider.isMainProcess(ProcessNameProvider.getProcessName())
    }

    /** Runs initSdks of the lazy plug-ins, once the start-up has settled. */
    fun initLazy(application: Application) {
        callbacks?.filter { it.isLazyInit() && isProcessMatched(it) }?.forEach { it.initSdks(application) }
    }

    companion object {
        const val CALLBACK_META_VALUE = "IAppCallback"

        private val instance = AppRegistry()

        @JvmStatic
        fun getInstance(): AppRegistry = instance
    }
}
