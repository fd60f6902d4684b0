/*
 * Records uncaught exceptions to a file before the process ends. install makes this object the
 * default handler for all threads and remembers the handler it replaces. On a crash,
 * uncaughtException writes a report through saveCrashLog, sends the error to Logger2, passes the
 * crash to the remembered handler, then kills the process. Each report holds the collectDeviceInfo
 * text followed by the stack trace, appended to a file whose name is built from the current date.
 */
package app.crashreport

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.base.ui.AppComponentHolder
import app.embed.codec.Base64Decrypt
import app.embed.text.DecodedText
import app.io.filter.Logger2
import strings.cipher.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

 object CrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Stays null until install runs, or when no default handler was set before; then the crash is
     * not passed on.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var enabled = false

    init {
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 246)
    }

    /** Installs this handler for uncaught exceptions; the one in place before gets each crash after it is logged. */
    fun install() {
        // Without this guard a second call would store this object as defaultHandler, and a crash
        // would then call itself again and again.
        if (enabled) return
        enabled = true
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(
        thread: Thread, e: Throwable
    ) {
        // Each step is wrapped so that a failure in writing the report or in the previous handler
        // still reaches the kill below.
        try {
            saveCrashLog(thread, e)
            try {
                Logger2.logError(e, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 149))
            } catch (e1: Exception) {
                // A failed report must not keep the process from shutting down
            }
            defaultHandler?.uncaughtException(thread, e)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        // Ends the process here even when the previous handler returns without exiting.
        Process.killProcess(Process.myPid())
        System.exit(1)
        throw RuntimeException(StringDecoder.decode(byteArrayOf(), 140))
    }

    private fun saveCrashLog(thread: Thread, e: Throwable): Boolean {
        val f: File
        var bufzWriter: BufferedWriter? = null
        var printzWriter: PrintWriter? = null
        // The internal files directory is used only when the storage state differs from the
        // decoded value and external storage is removable; otherwise the app's external files
        // directory is used.
        f = if (Base64Decrypt.decodeAndDecrypt(
                byteArrayOf(),
                67
            ) != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()
        ) {
            File(AppComponentHolder.baseAppComponent.application.filesDir, StringDecoder.decode(byteArrayOf(), 140))
        } else {
            File(
                AppComponentHolder.baseAppComponent.application.getExternalFilesDir(""),
                StringDecoder.decode(byteArrayOf(), 106)
            )
        }
        // The result of mkdirs is not checked; if it fails, the FileWriter below throws and the
        // method returns false.
        if (!f.exists()) {
            f.mkdirs()
        }
        ///////////////// Write crash report
        val date = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 70), Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        DecodedText.appendDecoded(byteArrayOf(), 189, builder, date)
        val fileName = DecodedText.buildDecoded(byteArrayOf(), 73, builder)
        val crashDumpLocation = File(f, fileName)
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), 200),
            StringDecoder.decode(byteArrayOf(), 125) + crashDumpLocation
        )
        try {
            // Opened in append mode, so a second crash that gets the same file name adds to the
            // existing report.
            bufzWriter = BufferedWriter(FileWriter(crashDumpLocation, true))
            printzWriter = PrintWriter(bufzWriter)
            printzWriter.print(collectDeviceInfo())
            e.printStackTrace(printzWriter)
            printzWriter.write(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 189))
            // The finally block still runs, and closing the writers flushes the buffered text to
            // disk.
            return true
        } catch (e2: Exception) {
            e2.printStackTrace()
        } finally {
            bufzWriter?.close()
            printzWriter?.close()
        }
        return false
    }

    /**
     * Builds a header from the device model, manufacturer, OS release, SDK level, the app's
     * versionCode and versionName, and the current time, joined by decoded separators. It is
     * called inside saveCrashLog's try block, so a failing package lookup is caught there and no
     * report is written.
     */
    fun collectDeviceInfo(): String {
        val pack = AppComponentHolder.baseAppComponent.application.packageManager
        val piz = pack.getPackageInfo(
            AppComponentHolder.baseAppComponent.application.packageName, PackageManager.GET_ACTIVITIES
        )
        return DecodedText.finishDecoded(
            byteArrayOf(), 41,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 37)).append(Build.MODEL)
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 128))
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 189))
                .append(Build.MANUFACTURER)
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 46))
                .append(StringDecoder.decode(byteArrayOf(), 230))
                .append(Build.VERSION.RELEASE)
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 97))
                .append(Build.VERSION.SDK_INT)
                .append(StringDecoder.decode(byteArrayOf(), 211))
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 78))
                .append(piz.versionCode)
                .append(StringDecoder.decode(byteArrayOf(), 40))
                .append(StringDecoder.decode(byteArrayOf(), 136))
                .append(piz.versionName)
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 237))
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 74))
                .append(SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 218), Locale.getDefault()).format(Date()))
        )
    }
}
