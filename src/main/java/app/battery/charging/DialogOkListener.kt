/*
 * Handles the positive button of the dialog that DismissClickListener builds. It clears the
 * ConnectivityMonitor last-check flag and shows a toast through the fragment, then finishes the
 * hosting activity with no animation.
 */
package app.battery.charging

import android.content.DialogInterface
import app.base.ui.ComponentActivity2
import app.lockscreen.ui.ConnectivityMonitor
import app.feed.callback.CommonUtils
import app.util.text.codec.impl.StringDecoder

class DialogOkListener(val fragment: ChargingFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        ConnectivityMonitor.setLastCheck(false)
        CommonUtils.showFragmentToast(
            fragment,
            StringDecoder.decode(byteArrayOf(), 80)
        )
        //关闭宿主Activity
        val hostContext = fragment.activity
        // Only a ComponentActivity2 host is finished. Any other host, or a null activity from a
        // detached fragment, leaves the screen open.
        if (hostContext is ComponentActivity2) {
            hostContext.finish()
            // Passing 0, 0 right after finish() suppresses the exit transition.
            hostContext.overridePendingTransition(0, 0)
        }
    }
}
