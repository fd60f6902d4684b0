package app.debug.cache

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import app.config.online.SessionManager
import app.online.start.ProxyStatus
import java.util.Locale

/**
 * The gates that keep the reward tabs and slots from debugging, proxied and out-of-region devices, and the events that
 * report which gate closed (each gate reports under its code: always, once a process, or once a minute).
 */
object ThrottledReporter {

    private val reportedOnce = HashSet<Int>()
    private val lastReported = HashMap<Int, Long>()

    /** USB debugging (adb) is on. */
    @JvmStatic
    fun isDbaEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0

    /** The device's traffic goes through a proxy, where others can read it. */
    @JvmStatic
    fun isVisibleToUser(): Boolean = ProxyStatus.instance.isBlocked()

    /** The served config names a region that is not the device's. */
    @JvmStatic
    fun isRestrictedRegion(): Boolean {
        val region = SessionManager.getSession().bConfig?.regionCode.orEmpty()
        return region.isNotEmpty() && !region.equals(Locale.getDefault().country, ignoreCase = true)
    }

    @JvmStatic
    fun trackEvent(code: Int) {
        EventDispatcher.dispatchEvent(EVENT, mapOf(PARAM_CODE to code.toString()))
    }

    @JvmStatic
    fun trackEventOnce(code: Int) {
        if (synchronized(reportedOnce) { reportedOnce.add(code) }) {
            trackEvent(code)
        }
    }

    @JvmStatic
    fun trackThrottled(code: Int) {
        val now = SystemClock.elapsedRealtime()
        val due = synchronized(lastReported) {
            val last = lastReported[code]
            (last == null || now - last >= THROTTLE_MS).also { if (it) lastReported[code] = now }
        }
        if (due) {
            trackEvent(code)
        }
    }

    private const val EVENT = "gate_closed"
    private const val PARAM_CODE = "code"
    private const val THROTTLE_MS = 60_000L
}
