/*
 * On tap, records result code -2 on RedPacketSucFragment, then dismisses it allowing state loss.
 */
package app.lottery.redpacket.ui

import android.view.View

class CancelOnClickListener(val dialog: RedPacketSucFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
