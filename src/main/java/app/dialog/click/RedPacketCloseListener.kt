/*
 * Closes the red packet dialog after setting result code -2; dismissAllowingStateLoss lets the
 * close run even after state has been saved.
 */
package app.dialog.click

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCloseListener(val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
