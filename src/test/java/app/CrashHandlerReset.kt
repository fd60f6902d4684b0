package app

import app.crashreport.CrashHandler

/** Takes off the crash handler that the app's start installs (it ends the JVM on any uncaught error), for later tests. */
fun uninstallCrashHandler() {
    Thread.setDefaultUncaughtExceptionHandler(null)
    CrashHandler::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(CrashHandler, false)
}
