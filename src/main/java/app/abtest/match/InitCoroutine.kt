/*
 * Registers two observers that rerun ABMatchManager.launchRefresh. One fires when the session's
 * remote config arrives and sets the interval first. The other fires when AppProxy's enabled
 * LiveData turns true.
 */
package app.abtest.match

import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.debug.cache.AppProxy
import androidx.lifecycle.Observer

internal object InitCoroutine {

    private object IntervalObserver : Observer<RemoteConfig?> {
        override fun onChanged(t: RemoteConfig?) {
            if (t != null) {
                val settings = t.bConfig;
                if (settings != null) {
                    // referrer is read as seconds. A non-numeric value falls back to one day, so
                    // "abc" gives 86,400 s, stored as 86,400,000 ms.
                    val parsed = settings.referrer.toLongOrNull();

                    val interval = parsed ?: (24 * 60 * 60L);
                    ABMatchManager.intervalMillis = interval * 1000L;
                    ABMatchManager.launchRefresh()
                }
            }
        }
    }

    private object EnabledObserver : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            if (t) {
                ABMatchManager.launchRefresh() //合格重新发起流程
            }
        }
    }

    /**
     * observeForever has no lifecycle owner, so both observers stay registered, and this must be
     * called on the main thread.
     */
    fun run() {
        SessionManager.sessionCache.observeForever(IntervalObserver)
        AppProxy.getEnabledLiveData().observeForever(EnabledObserver)
    }

}
