package v.tdh.sh

import androidx.fragment.app.FragmentActivity
import app.lockscreen.ui.SessionFactory

/** The lock-screen page's activity, which shows the charging page and, after it, the empty screen. */
open class NewsHost : FragmentActivity() {

    /** The parameters of this page's events, with [value]. */
    fun eventValue(value: Int): Map<String, String> = SessionFactory.createParamMap(value)
}
