package app.base.util.device.info

import app.context.getContext

/** This app's own package facts. */
object AppInfo {
    @JvmStatic
    fun getPackageName(): String = getContext().packageName
}
