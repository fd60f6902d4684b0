/*
 * Reacts to a dialog button press by resetting the connectivity monitor's last-check flag, showing
 * a toast on the fragment, then closing the host activity.
 */
package app.emptyscreen.ui

import android.content.DialogInterface
import app.base.ui.ComponentActivity2
import app.embed.codec.Base64Decrypt
import app.feed.callback.CommonUtils
import app.lockscreen.ui.ConnectivityMonitor

internal class DismissAndFinishListener(private val fragment: EmptyScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

        ConnectivityMonitor.setLastCheck(false)

        CommonUtils.showFragmentToast(fragment, Base64Decrypt.decodeAndDecrypt(ByteArray(0), 62))
        // Closes the host activity without a transition animation
        val activity = fragment.activity
        // A null or differently typed host is left open, and only ComponentActivity2 hosts are
        // finished.
        if (activity is ComponentActivity2) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }

}
