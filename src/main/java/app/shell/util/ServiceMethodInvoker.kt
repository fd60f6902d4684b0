package app.shell.util

import android.content.Context

/**
 * Calls a method of a system service that the SDK does not expose: the status bar's collapsePanels, so that the
 * notification shade closes behind the action tapped in the app's notification.
 */
object ServiceMethodInvoker {
    fun invokeServiceMethod(context: Context) {
        try {
            val service = context.getSystemService("statusbar")
            service.javaClass.getMethod("collapsePanels").invoke(service)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
